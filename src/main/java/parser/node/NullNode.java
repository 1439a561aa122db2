/*
 * Node for the JSON null literal: its value is always null, setValue does nothing, and it reports
 * type code 1 and size 1. Stream detection compares the next four bytes with "null". NullHandler
 * writes those four characters raw and reads by checking and then consuming them. One codec, taken
 * from the handler class, is shared by every instance.
 */
package parser.node;

import json.engine.core.parser.text.Bytes;
import json.engine.core.parser.text.handler.InvalidLiteralException;
import json.engine.core.parser.text.handler.StreamType;
import json.engine.core.parser.text.handler.ValueHandler;
import json.engine.core.parser.text.stream.TextReader;
import json.engine.core.parser.text.stream.TextWriter;
import json.engine.core.util.base.common.Codec;
import json.engine.core.util.base.support.Casts;
import json.engine.core.util.factory.Factory;

/**
 * Container for immutable NULL.
 */
public final class NullNode extends AbstractNode implements NullValue, StreamType {

    /**
     * Static, so every NullNode returns the same codec.
     */
    private static Codec codec =
        Casts.codecOf(NullHandler.class);

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    protected Node newEmpty() {
        // deepCopy reads into this node.
        return Factory.createNull();
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public ValueHandler newHandler() {
        return new NullHandler();
    }

    @Override
    public Codec getCodec() {
        return codec;
    }

    @Override
    public boolean matchesStream(final TextReader input) {
        // Four bytes is the length of "null", so shorter or different input does not match.
        return matchesMarker(input.peekBytes(4));
    }

    @Override
    public boolean matchesMarker(final byte[] marker) {
        if (Bytes.matches(marker, "null")) {
            return true;
        }
        return false;
    }

    /**
     * Ignoring every argument keeps the node's value null.
     */
    @Override
    public void setValue(final Object value) {
    }

    /**
     * Constructor is private; instances come from newHandler.
     */
    static class NullHandler implements ValueHandler {

        private NullHandler() {
        }

        @Override
        public void writeWithPosition(final TextWriter input, final Node result,
            final long[] position) {
            // The slot is reset first, then consumeNull overwrites it with the writer position
            // before "null" is written. Example: at position 12 the slot ends as 12.
            position[0] = 0;
            consumeNull(input, true, position);
        }

        @Override
        public void write(final TextWriter input, final Node position) {
            // Passes false and a throwaway array, so no position is recorded.
            consumeNull(input, false, new long[]{0});
        }

        private static void consumeNull(final TextWriter input,
            final boolean needsAllocate, final long[] position) {
            if (needsAllocate) {
                position[0] = input.getPosition();
            }
            input.writeRaw("null");
        }

        @Override
        public void read(final TextReader input, final Node[] result) {
            // Input such as "true" or "nul" throws before anything is consumed.
            if (!"null".equals(input.peekString(4))) {
                throw new InvalidLiteralException();
            }
            // Consumes exactly the four characters; result is left unchanged, so the caller's node
            // stays in place.
            input.read(new char[4], 0, 4);
        }

    }

}
