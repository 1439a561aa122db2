/*
 * Base for parse-tree nodes that keeps a parent link, a shared flag, an in-progress flag and a
 * trailer object. Context, key, sink, cursor and linked value all come from the trailer. The is/as
 * methods test and cast this node against the node interfaces. readInto builds a fresh node of the
 * same type through Factory and fills it with the default handler, flagging it in progress
 * meanwhile. copy serializes the node to a buffer with that handler, and deepCopy reads that
 * buffer back into a node from newEmpty.
 */
package parser.node;

import json.engine.core.parser.sink.Sink;
import json.engine.core.parser.text.handler.SharingHandler;
import json.engine.core.parser.text.handler.StreamType;
import json.engine.core.parser.text.handler.ValueHandler;
import json.engine.core.parser.text.stream.TextReader;
import json.engine.core.parser.text.stream.TextWriter;
import json.engine.core.util.base.common.ArgumentNullException;
import json.engine.core.util.base.common.buffer.ArrayDataBuffer;
import json.engine.core.util.base.common.buffer.DataBuffer;
import json.engine.core.util.base.support.Casts;
import json.engine.core.util.cursor.Cursor;
import json.engine.core.util.factory.Factory;

/**
 * Base class implementing {@link Node}.
 */
public abstract class AbstractNode implements Node, Trailerable {

    /**
     * Set by setParent and marked dirty by notifyParent.
     */
    private ParentNode parent;
    private boolean shared = false;
    /**
     * Raised by readInto only while a freshly created node is being filled; while true,
     * notifyParent leaves the parent untouched.
     */
    private boolean inProgress = false;
    /**
     * getKey, getSink, getCursor and getLinked call this without a null check, so it must be set
     * first; only getContext falls back when it is null.
     */
    private Trailerable trailer;

    protected AbstractNode() {
    }

    protected AbstractNode(final Trailerable trailerable) {
        if (trailerable == null) {
            throw new ArgumentNullException("trailerable");
        }

        // This keeps the given object's own trailer, not the object. If that is null, the given
        // object itself is kept as the trailer.
        final Trailerable own = trailerable.getTrailer();
        // Example: if A's trailer is B, this node keeps B; if A has no trailer, it keeps A itself.
        this.trailer = own != null ? own : trailerable;
    }

    public void setTrailer(final Trailerable trailer) {
        this.trailer = trailer;
    }

    @Override
    public Context getContext() {
        if (trailer != null) {
            return trailer.getContext();
        }
        // A new DefaultContext is built on every call, so changes made to it are not kept between
        // calls.
        return new DefaultContext();
    }

    @Override
    public String getKey() {
        return trailer.getKey();
    }

    @Override
    public Sink getSink() {
        return trailer.getSink();
    }

    @Override
    public Cursor getCursor() {
        return trailer.getCursor();
    }

    @Override
    public LinkedValueNode getLinked() {
        return trailer.getLinked();
    }

    @Override
    public Trailerable getTrailer() {
        return trailer;
    }

    @Override
    public ParentNode getParent() {
        return parent;
    }

    @Override
    public void setParent(final ParentNode parent) {
        this.parent = parent;
    }

    /**
     * Marks the parent as modified unless this node is currently being read.
     */
    protected final void notifyParent(final boolean isReifying) {
        // Both a parent and a finished read are needed; a node still being filled by readInto
        // never dirties its parent.
        if (getParent() != null && !inProgress) {
            getParent().setDirty(true);
        }
    }

    final void setInProgress(final boolean inProgress) {
        this.inProgress = inProgress;
    }

    final boolean isInProgress() {
        return inProgress;
    }

    @Override
    public boolean isBlob() {
        return this instanceof BlobNode;
    }

    @Override
    public boolean isContainer() {
        return this instanceof ContainerNode;
    }

    @Override
    public boolean isNull() {
        return this instanceof NullValue;
    }

    @Override
    public boolean isLeaf() {
        return this instanceof LeafNode;
    }

    @Override
    public boolean isLinked() {
        return this instanceof LinkNode;
    }

    /**
     * A set node never counts as a linked value, even if it is one.
     */
    @Override
    public boolean isLinkedValue() {
        if (this instanceof SetNode) {
            return false;
        }
        return this instanceof LinkedValueNode;
    }

    @Override
    public boolean isParentNode() {
        return this instanceof ParentNode;
    }

    @Override
    public boolean isArray() {
        return this instanceof ArrayNode;
    }

    @Override
    public boolean isScalar() {
        return this instanceof ScalarNode;
    }

    @Override
    public boolean isSet() {
        return this instanceof SetNode;
    }

    @Override
    public BlobNode asBlob() {
        // Each as/to method delegates to Casts.cast with one node interface, matching the
        // instanceof tests above.
        return Casts.cast(this, BlobNode.class);
    }

    @Override
    public LeafNode asLeaf() {
        return Casts.cast(this, LeafNode.class);
    }

    @Override
    public SetNode asSet() {
        return Casts.cast(this, SetNode.class);
    }

    @Override
    public LinkNode asLink() {
        return Casts.cast(this, LinkNode.class);
    }

    @Override
    public LinkedValueNode asLinkedValue() {
        return Casts.cast(this, LinkedValueNode.class);
    }

    @Override
    public ParentNode asParentNode() {
        return Casts.cast(this, ParentNode.class);
    }

    @Override
    public ArrayNode toArray() {
        return Casts.cast(this, ArrayNode.class);
    }

    @Override
    public ContainerNode asContainer() {
        return Casts.cast(this, ContainerNode.class);
    }

    @Override
    public ScalarNode asScalar() {
        return Casts.cast(this, ScalarNode.class);
    }

    @Override
    public NullValue asNull() {
        return Casts.cast(this, NullValue.class);
    }

    protected final Node newOfSameType() {
        // Factory builds the node from this node's getType code and hands it the same trailer, so
        // the copy shares context, key and sink.
        return Factory.create(getType(), trailer);
    }

    /**
     * Supplies the target node that deepCopy reads into.
     */
    protected abstract Node newEmpty();


    @Override
    public abstract Object getValue();

    @Override
    public abstract void setValue(final Object value);

    public abstract int getType();

    /**
     * readInto copies this flag to both the new node and the handler that fills it.
     */
    public void setShared(final boolean value) {
        this.shared = value;
    }

    public boolean isShared() {
        return this.shared;
    }

    /**
     * Reads a new node of this type into {@code value[0]} if the marker matches;
     * the new node is flagged as in progress while it is being read.
     */
    public boolean readInto(final byte[] marker, final TextReader input, final Node[] value) {
        // Cleared first so that a false return always leaves value[0] null.
        value[0] = null;
        // The subclass must implement StreamType or this cast throws ClassCastException.
        if (((StreamType) this).matchesMarker(marker)) {
            value[0] = newOfSameType();
            ((StreamType) value[0]).setShared(isShared());
            // Flagged before reading so that notifyParent calls made on the new node do not dirty
            // a parent.
            Casts.cast(value[0], AbstractNode.class).setInProgress(true);
            // The default handler must also implement SharingHandler; it gets the same shared flag
            // as the node.
            final ValueHandler subject = Factory.defaultHandler();
            ((SharingHandler) subject)
                    .setShared(isShared());
            subject.read(input, value);
            Casts.cast(value[0], AbstractNode.class).setInProgress(false);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        if (getValue() != null) {
            // When getValue is null, as for NullNode, the result is Object's class-and-hash text.
            return getValue().toString();
        }
        return super.toString();
    }

    @Override
    public DataBuffer copy() {
        // Serializes this node through the default handler into an in-memory buffer.
        final ArrayDataBuffer subject = new ArrayDataBuffer();
        final ValueHandler subject2 = Factory.defaultHandler();
        final Node source = this;
        final TextWriter sink = Factory.newWriter(subject);
        try {
            subject2.write(sink, source);
        } finally {
            // The writer is disposed even if write throws.
            sink.dispose();
        }
        // Moves the buffer back to offset 0 so deepCopy's reader sees the written text from its
        // start.
        subject.seek(0L, 0);
        return subject;
    }

    @Override
    public Node deepCopy() {
        final ValueHandler subject = Factory.defaultHandler();
        // A round trip through copy gives a node independent of this one.
        final Node result = newEmpty();
        final TextReader sink = Factory.newReader(copy());
        try {
            final Node[] value = new Node[]{result};
            subject.read(sink, value);
            // Returns whatever the handler left in the slot, not necessarily the newEmpty result.
            return value[0];
        } finally {
            if (sink != null) {
                // The reader is disposed whether or not read succeeds.
                sink.dispose();
            }
        }
    }

}
