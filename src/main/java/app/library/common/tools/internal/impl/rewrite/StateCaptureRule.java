/*
 * apply swaps the first instruction for a StateInsn that wraps it and holds snapshots of the
 * method's scope and frame state. finish takes those snapshots back out of the instruction and
 * restores them onto the block builder. This carries method state from the rewrite step to the
 * block-building step.
 */
package app.library.common.tools.internal.impl.rewrite;

import app.library.common.tools.insn.Instruction;
import app.library.common.tools.insn.StateInsn;
import app.library.common.tools.internal.impl.build.BlockBuilder;
import app.library.common.tools.internal.impl.build.CompiledMethod;
import app.library.common.tools.internal.impl.options.BuildState;
import app.library.common.tools.internal.impl.options.Options;
import app.library.common.tools.internal.impl.rules.RewriteRule;
import app.library.common.tools.internal.impl.snapshot.FrameState;
import app.library.common.tools.internal.impl.snapshot.ScopeState;
import app.library.common.tools.internal.impl.util.Casts;

public class StateCaptureRule extends RewriteRule {
    @Override
    public boolean apply(Instruction[] if_instructions, CompiledMethod if_method, Options options) {

        // The StateInsn is built from the original instruction, so it stands in its place.
        StateInsn stateInsn = new StateInsn(if_instructions[0]);
        stateInsn.setScopeState(ScopeState.capture(if_method));
        stateInsn.setFrameState(FrameState.capture(if_method));
        // Writing into the array is how the caller sees the replacement; an empty array throws
        // ArrayIndexOutOfBoundsException.
        if_instructions[0] = stateInsn;

        return true;
    }

    @Override
    public void finish(Instruction ifopcode, BlockBuilder ComplexBlockBuilder, BuildState expander_build_complectness) {
        // The cast assumes ifopcode is the StateInsn stored by apply.
        StateInsn stateInsn = Casts.cast(ifopcode, StateInsn.class);
        // The scope state is restored before the frame state, the same order in which apply
        // captured them.
        ScopeState.restore(ComplexBlockBuilder, stateInsn.getScopeState());
        FrameState.restore(ComplexBlockBuilder, stateInsn.getFrameState());
    }
}
