/*
 * Converts rows of four-byte source pixels into packed three-byte destination pixels. Each source
 * channel is un-inverted as 255 minus its unsigned byte value. ColorTransforms.FourChannel.toThree
 * then reduces the four values to three. Each output byte is the sum of three lookupTable entries,
 * shifted right by 16.
 */
package app.library.common.tools.internal.impl.color;

class InvertedConverter extends PixelConverter
{
    @Override
    protected final void process(byte[] source, int sourceOffset, int sourceDelta, int width, int height, byte[] dest, int destOffset, int destDelta)
    {
        int[] rgba = new int[4];
        int[] cmyk = new int[3];

        // Pixels may be spaced more than four bytes apart, but only the first four bytes of each
        // are read.
        int step = sourceFormat.getPixelStride();
        
        for (int j = 0; j < height; j++)
        {
            int v = sourceOffset + sourceDelta * j;
            // The destination is packed at three bytes per pixel, and u1 advances continuously
            // across the row.
            int u1 = j * destDelta + destOffset;
            for (int i = 0; i < width; i++)
            {
                int u = i * step + v;
                // source channels are stored inverted
                rgba[0] = (255 - (source[(u++)] & 0xFF));
                rgba[1] = (255 - (source[(u++)] & 0xFF));
                rgba[2] = (255 - (source[(u++)] & 0xFF));
                rgba[3] = (255 - (source[(u++)] & 0xFF));
                ColorTransforms.FourChannel.toThree(rgba, cmyk);
                // fixed-point table lookups, result taken from the high bits
                dest[(u1++)] = ((byte)(lookupTable[cmyk[0]] + lookupTable[(cmyk[1] + 256)] + lookupTable[(cmyk[2] + 512)] >> 16));
                dest[(u1++)] = ((byte)(lookupTable[(cmyk[0] + 768)] + lookupTable[(cmyk[1] + 1024)] + lookupTable[(cmyk[2] + 1280)] >> 16));
                dest[(u1++)] = ((byte)(lookupTable[(cmyk[0] + 1536)] + lookupTable[(cmyk[1] + 1792)] + lookupTable[(cmyk[2] + 2048)] >> 16));
            }
        }
    }
}
