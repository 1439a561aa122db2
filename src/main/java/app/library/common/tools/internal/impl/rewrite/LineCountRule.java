/*
 * On apply, this rule adds the first instruction's size minus 8 to the method's line count and
 * always returns true. On finish, it sets the build state's completeness to 2.
 */
package app.library.common.tools.internal.impl.rewrite;

import app.library.common.tools.insn.Instruction;
import app.library.common.tools.internal.impl.build.BlockBuilder;
import app.library.common.tools.internal.impl.build.CompiledMethod;
import app.library.common.tools.internal.impl.options.BuildState;
import app.library.common.tools.internal.impl.options.Options;
import app.library.common.tools.internal.impl.rules.RewriteRule;

public class LineCountRule extends RewriteRule {

    @Override
    public boolean apply(Instruction[] if_instructions, CompiledMethod if_method, Options options) {

        // For example, a size of 20 adds 12 to the count, while a size below 8 lowers it. An empty
        // array throws ArrayIndexOutOfBoundsException.
        int current_lines_size = if_instructions[0].getSize() - 8 ;
        if_method.getLines().setCount(if_method.getLines().getCount()+current_lines_size);

        return true;
    }

    @Override
    public void finish(Instruction ifopcode, BlockBuilder ComplexBlockBuilder, BuildState expander_build_complectness) {
        expander_build_complectness.completeness = 2;
    }
}
