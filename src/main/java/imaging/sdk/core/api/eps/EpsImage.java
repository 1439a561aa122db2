/*
 * Models an EPS image whose raster previews are optional WMF and TIFF byte blocks stored next to a
 * PostScript comment section. The constructor builds the PostScript text with a pooled writer and
 * passes it to initialize, which encodes it and calls buildHeader to compute section offsets and
 * lengths and to drop cached previews. getTiffPreview and getWmfPreview decode previews lazily
 * from the stored bytes. resolvePreview picks one by the base-class variant and falls back to
 * selectPreview, and released resources dispose both cached previews.
 */
package imaging.sdk.core.api.eps;

import imaging.sdk.core.api.internal.shared.errors.UnsupportedOperation;
import imaging.sdk.core.api.internal.shared.util.NumberUtils;
import imaging.sdk.core.api.internal.shared.common.MessageBuilder;
import imaging.sdk.core.api.internal.shared.common.ByteSwapper;
import imaging.sdk.core.api.internal.shared.eps.EpsWriter;
import imaging.sdk.core.api.internal.shared.eps.EpsWriterPool;
import imaging.sdk.core.api.internal.shared.binary.ByteWriter;
import imaging.sdk.core.api.internal.shared.text.TextEncoding;
import imaging.sdk.core.api.io.ByteArrayDataSource;
import imaging.sdk.core.api.model.ImageOptions;
import shaded.imaging.engine.core.model.BaseImage;
import imaging.sdk.core.api.collections.GenericList;
import imaging.sdk.core.api.tiff.TiffImage;
import doc.engine.core.imaging.view.PageView;

public class EpsImage extends EpsImageBase {
    private byte[] wmfData;
    private byte[] tiffData;
    private String comment;
    /**
     * Section layout values computed in buildHeader; each is masked with 4294967295L so it stays
     * in the unsigned 32-bit range.
     */
    private long psOffset;
    private long psLength;
    private long wmfOffset;
    private long wmfLength;
    private long tiffOffset;
    private long tiffLength;
    private byte[] commentBytes;
    private PageView wmfPreview = null;
    private TiffImage tiffPreview = null;

    private EpsImage(boolean applyDefaults) {
        super(applyDefaults);
        // The writer is borrowed from a shared pool and returned in finally, so the pool gets it
        // back even when building the PostScript text throws.
        EpsWriter commentBuilder = EpsWriterPool.acquire();
        try {
            // No WMF or TIFF data is given here, so both preview sections start with zero offset
            // and length.
            initialize(commentBuilder.buildPostScript(this), null, null);
        } finally {
            EpsWriterPool.release(commentBuilder);
        }
    }

    public static EpsImage create(boolean applyDefaults) {
        return new EpsImage(applyDefaults);
    }

    @Override
    protected final void releaseManagedResources() {
        if (wmfPreview != null) {
            wmfPreview.dispose();
        }
        if (tiffPreview != null) {
            tiffPreview.dispose();
        }
        super.releaseManagedResources();
    }

    @Override
    protected final void resize(int width, int height) {
        throw new UnsupportedOperation();
    }

    public final TiffImage getTiffPreview() {
        // Decoding runs only while nothing is cached and the length, read as unsigned 32-bit, is
        // positive.
        if (tiffPreview == null && (tiffLength & 4294967295L) > 0) {
            BaseImage loaded = BaseImage.load(new ByteArrayDataSource(tiffData));
            // A loaded image that is not a TiffImage is disposed and null is returned; the field
            // stays null, so the next call loads the bytes again.
            tiffPreview = NumberUtils.tryCast(loaded, TiffImage.class);
            if (tiffPreview == null && loaded != null) {
                loaded.dispose();
            }
        }
        return tiffPreview;
    }

    @Override
    protected final BaseImage resolvePreview(ImageOptions options) {
        if (!hasContent()) {
            return null;
        }

        // Variant 1 prefers the TIFF preview, 2 the WMF preview and 3 the thumbnail; when that
        // preview is null, and for variant 0 or any other value, selectPreview chooses from
        // getSubImages.
        switch (getVariant()) {
            case 0:
                return selectPreview();
            case 1:
                return getTiffPreview() != null ? getTiffPreview() : selectPreview();
            case 2:
                return getWmfPreview() != null ? getWmfPreview() : selectPreview();
            case 3:
                return getThumbnail() != null ? getThumbnail() : selectPreview();
            default:
                return selectPreview();
        }
    }

    @Override
    public final GenericList<BaseImage> getSubImages() {
        GenericList<BaseImage> images = new GenericList<BaseImage>();
        if (!hasContent()) {
            return images;
        }

        // The list order is TIFF, WMF, thumbnail, and selectPreview returns the earliest image of
        // the chosen width.
        if (getTiffPreview() != null) {
            images.add(getTiffPreview());
        }
        if (getWmfPreview() != null) {
            images.add(getWmfPreview());
        }
        if (getThumbnail() != null) {
            images.add(getThumbnail());
        }

        return images;
    }

    @Override
    public final boolean hasContent() {
        // A non-null data array counts as content even when empty, while the preview getters also
        // need a positive stored length.
        return wmfData != null || tiffData != null || getThumbnail() != null;
    }

    public final PageView getWmfPreview() {
        if (wmfPreview == null && (wmfLength & 4294967295L) > 0) {
            BaseImage loaded = BaseImage.load(new ByteArrayDataSource(wmfData));
            wmfPreview = NumberUtils.tryCast(loaded, PageView.class);
            if (wmfPreview == null && loaded != null) {
                loaded.dispose();
            }
        }
        return wmfPreview;
    }

    @Override
    public final int getFormatCode() {
        return 0;
    }

    public final void initialize(String comment, byte[] wmfData, byte[] tiffData) {
        psOffset = 32;
        // The comment field is assigned inside the test; a null or empty comment gives a
        // zero-length PostScript section.
        if (MessageBuilder.isNullOrEmpty(this.comment = comment)) {
            commentBytes = new byte[0];
            psLength = 0;
        } else {
            // psLength is the encoded byte count in the TextEncoding default, not the character
            // count.
            commentBytes = TextEncoding.getDefault().getBytes(comment);
            psLength = commentBytes.length & 4294967295L;
        }
        buildHeader(wmfData, tiffData);
    }

    private void buildHeader(byte[] wmfData, byte[] tiffData) {
        this.wmfData = wmfData;
        // dataSize is the base-class header byte length, or 0 when none is set, and sits between
        // the PostScript section and the WMF block.
        setDataSize(0);
        if (getHeaderBytes() != null) {
            setDataSize(getHeaderBytes().length & 4294967295L);
        }

        if (wmfData != null && wmfData.length > 0) {
            wmfLength = wmfData.length & 4294967295L;
            // Example: a 5-byte comment, no header bytes and 100 bytes of WMF give wmfOffset = 32
            // + 5 + 0 = 37; adding 50 bytes of TIFF gives tiffOffset = 37 + 100 = 137 and
            // tiffLength = 50.
            wmfOffset = ((psOffset & 4294967295L) + (psLength & 4294967295L) & 4294967295L)
                    + (getDataSize() & 4294967295L) & 4294967295L;
        } else {
            wmfOffset = 0;
            wmfLength = 0;
        }
        this.tiffData = tiffData;
        if (tiffData != null && tiffData.length > 0) {
            tiffLength = tiffData.length & 4294967295L;
            tiffOffset = ((((psOffset & 4294967295L) + (psLength & 4294967295L) & 4294967295L)
                    + (getDataSize() & 4294967295L) & 4294967295L) + (wmfLength & 4294967295L)
                    & 4294967295L);
        } else {
            tiffOffset = tiffLength = 0;
        }
        // Cached previews came from the old arrays, so they are disposed and cleared, and the
        // getters decode the new data on their next call.
        if (tiffPreview != null) {
            tiffPreview.dispose();
            tiffPreview = null;
        }
        if (wmfPreview != null) {
            wmfPreview.dispose();
            wmfPreview = null;
        }
        // 28-byte binary header: 4-byte signature followed by six section offsets and lengths
        byte[] headerBytes = new byte[28];
        System.arraycopy(EpsWriter.HEADER_SIGNATURE, 0, headerBytes, 0, 4);
        ByteWriter.Writer writer = ByteWriter.INSTANCE;
        writer.writeUInt32(psOffset, headerBytes, 4);
        writer.writeUInt32(psLength, headerBytes, 8);
        writer.writeUInt32(wmfOffset, headerBytes, 12);
        writer.writeUInt32(wmfLength, headerBytes, 16);
        writer.writeUInt32(tiffOffset, headerBytes, 20);
        writer.writeUInt32(tiffLength, headerBytes, 24);
        for (int j = 0; j < 14; j += 2) {
            ByteSwapper.swap(headerBytes, j);
        }
    }

}
