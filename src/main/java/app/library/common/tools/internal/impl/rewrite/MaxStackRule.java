/*
 * apply swaps the first instruction for a MaxStackInsn that wraps it and records the method's max
 * stack. finish reads that value back from the instruction it receives and gives it to the block
 * builder. finish therefore expects the instruction that apply put in place.
 */
package app.library.common.tools.internal.impl.rewrite;

import app.library.common.tools.insn.Instruction;
import app.library.common.tools.insn.MaxStackInsn;
import app.library.common.tools.internal.impl.build.BlockBuilder;
import app.library.common.tools.internal.impl.build.CompiledMethod;
import app.library.common.tools.internal.impl.options.BuildState;
import app.library.common.tools.internal.impl.options.Options;
import app.library.common.tools.internal.impl.rules.RewriteRule;
import app.library.common.tools.internal.impl.util.Casts;

public class MaxStackRule extends RewriteRule
{
    @Override
    public boolean apply(Instruction[] if_instructions, CompiledMethod if_method, Options options) {

        MaxStackInsn maxStackInsn = new MaxStackInsn(if_instructions[0]);
        maxStackInsn.setMaxStack(if_method.getMaxStack());
        // The swap reaches the caller only because the array is written in place.
        if_instructions[0] = maxStackInsn;

        return true;
    }

    @Override
    public void finish(Instruction ifopcode, BlockBuilder ComplexBlockBuilder, BuildState expander_build_complectness) {
        // The cast assumes ifopcode is the MaxStackInsn stored by apply.
        int max_stack = Casts.cast(ifopcode, MaxStackInsn.class).getMaxStack();
        ComplexBlockBuilder.setMaxStack(max_stack);
    }
}
