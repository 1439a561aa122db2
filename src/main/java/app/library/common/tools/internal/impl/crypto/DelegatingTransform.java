/*
 * A block transform that forwards every transform call, arguments unchanged, to
 * CipherCore.access$7700 on the CipherCore passed as d.
 */
package app.library.common.tools.internal.impl.crypto;

final class DelegatingTransform extends CipherCore.BlockTransform
{
    private CipherCore delegate;

    /**
     * The outer argument is not kept.
     */
    DelegatingTransform(CipherCore outer, CipherCore d){this.delegate = d;}

    @Override
    public final void transform(byte[] in, int inOffset, byte[] out, int outOffset, int inLength)
    {
        CipherCore.access$7700(this.delegate, in, inOffset, out, outOffset, inLength);
    }
}
