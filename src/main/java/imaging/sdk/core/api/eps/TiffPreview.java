/*
 * EPS image whose preview is decoded from a raw byte array instead of separate WMF or TIFF blocks.
 * getPreview decodes rawData once through PreviewDecoder, passing this object, and caches the
 * raster, which releaseManagedResources disposes. Sub-images are the thumbnail followed by the
 * decoded raster. resolvePreview ignores options and variant and always uses selectPreview over
 * that list.
 */
package imaging.sdk.core.api.eps;

import imaging.sdk.core.api.internal.shared.errors.UnsupportedOperation;
import imaging.sdk.core.api.internal.shared.eps.PreviewDecoder;
import imaging.sdk.core.api.internal.shared.preview.PreviewSource;
import shaded.imaging.engine.core.model.RasterImage;
import imaging.sdk.core.api.model.ImageOptions;
import shaded.imaging.engine.core.model.BaseImage;
import imaging.sdk.core.api.collections.GenericList;

public class TiffPreview extends EpsImageBase {
    private RasterImage cachedPreview = null;
    private PreviewSource source;
    private int pageIndex;
    private int pageCount;
    private int level;
    private int dataSize2;
    private byte[] previewData;
    private byte[] rawData;

    private TiffPreview(boolean applyDefaults) {
        super(applyDefaults);
        rawData = previewData;
    }

    public static TiffPreview create(boolean applyDefaults) {
        return new TiffPreview(applyDefaults);
    }

    public final void setLevel(int value) {
        level = value;
    }

    public final RasterImage getPreview() {
        // Decoding runs only while no raster is cached and rawData is non-empty; a null result
        // leaves the cache empty, so the next call decodes again.
        if (rawData != null && rawData.length > 0 && cachedPreview == null) {
            cachedPreview = new PreviewDecoder().decode(this);
        }
        return cachedPreview;
    }

    public final int getPageCount() {
        return pageCount;
    }

    public final void setSource(PreviewSource value) {
        source = value;
    }

    public final int getLevel() {
        return level;
    }

    public final int getDataSize2() {
        return dataSize2;
    }

    public final byte[] getPreviewData() {
        return previewData;
    }

    public final void setDataSize2(int value) {
        dataSize2 = value;
    }

    @Override
    public final int getFormatCode() {
        return 1;
    }

    public final PreviewSource getSource() {
        return source;
    }

    public final byte[] getRawData() {
        return rawData;
    }

    public final void setPageIndex(int value) {
        pageIndex = value;
    }

    public final void setPageCount(int value) {
        pageCount = value;
    }

    @Override
    protected final void releaseManagedResources() {
        if (cachedPreview != null) {
            cachedPreview.dispose();
        }
        super.releaseManagedResources();
    }

    public final void setPreviewData(byte[] value) {
        previewData = value;
    }

    public final void setRawData(byte[] value) {
        rawData = value;
    }

    public final int getPageIndex() {
        return pageIndex;
    }

    @Override
    protected final void resize(int width, int height){
        throw new UnsupportedOperation();
    }

    @Override
    public final boolean hasContent(){
        // Only rawData is checked, so bytes set through setPreviewData alone do not count as
        // content.
        return (rawData != null && rawData.length > 0) || getThumbnail() != null;
    }

    @Override
    protected final BaseImage resolvePreview(ImageOptions options){
        return selectPreview();
    }

    @Override
    public final GenericList<BaseImage> getSubImages(){
        // The thumbnail is added first, so on a width tie selectPreview returns it rather than the
        // decoded raster.
        GenericList<BaseImage> images = new GenericList<BaseImage>();
        if (!hasContent()) {
            return images;
        }
        if (getThumbnail() != null) {
            images.add(getThumbnail());
        }
        // getPreview decodes rawData on first use, so listing sub-images can run the decoder.
        if (getPreview() != null) {
            images.add(getPreview());
        }
        return images;
    }
}
