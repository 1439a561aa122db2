/*
 * Base for EPS images that hold metadata strings, option sets and an optional thumbnail, handing
 * pixel work to an embedded preview. Subclasses supply the sub-image list, the content test and
 * resolvePreview. Width, height and bit depth throw when hasContent is false and otherwise read
 * from resolvePreview(null); save also goes through resolvePreview. selectPreview picks one
 * sub-image by file format, bit depth and width, and renderTo always throws.
 */
package imaging.sdk.core.api.eps;

import imaging.sdk.core.api.internal.shared.errors.UnsupportedOperation;
import imaging.sdk.core.api.internal.shared.util.NumberUtils;
import imaging.sdk.core.api.internal.shared.common.MessageBuilder;
import imaging.sdk.core.api.internal.shared.common.UniqueId;
import imaging.sdk.core.api.internal.shared.common.Disposable;
import imaging.sdk.core.api.model.OptionsValue;
import shaded.imaging.engine.core.model.Rectangle;
import imaging.sdk.core.api.model.ContainerImage;
import imaging.sdk.core.api.model.ImageOptions;
import shaded.imaging.engine.core.model.BaseImage;
import imaging.sdk.core.api.io.DataSource;
import imaging.sdk.core.api.exceptions.ImageSaveException;
import imaging.sdk.core.api.thumbnails.ThumbnailImage;
import imaging.sdk.core.api.collections.GenericList;

public abstract class EpsImageBase extends ContainerImage {
    /**
     * Replaced by a new id whenever applyDefaults fills in an empty creator.
     */
    private UniqueId xmpMetadata = new UniqueId();
    private OptionsValue exportOptions = new OptionsValue();
    private OptionsValue previewOptions = new OptionsValue();
    /**
     * Subclasses read this to decide which embedded preview resolvePreview returns.
     */
    private int variant;
    private Integer bitDepth = null;
    private Integer sampleCount = null;
    private String signature;
    private String creator;
    private String title;
    private String producer;
    private String fileName;
    private long dataSize;
    private byte[] headerBytes;
    private ThumbnailImage thumbnail;

    protected EpsImageBase(boolean applyDefaults) {
        // When false, producer, creator and signature stay null until set or until applyDefaults
        // is called.
        if (applyDefaults) {
            applyDefaults();
        }
    }

    public final void setPreviewOptions(OptionsValue value) {
        previewOptions = value.copy();
    }

    public final String getProducer() {
        return producer;
    }

    public final void setCreator(String value) {
        creator = value;
    }

    @Override
    protected void releaseManagedResources() {
        // The thumbnail is disposed and cleared before the parent release runs, so getThumbnail
        // returns null afterwards.
        if (thumbnail != null) {
            thumbnail.dispose();
            thumbnail = null;
        }
        super.releaseManagedResources();
    }

    public final Integer getBitDepth() {
        return bitDepth;
    }

    /**
     * Only null or empty values are filled, so calling this again keeps anything already set.
     */
    public final void applyDefaults() {
        if (MessageBuilder.isNullOrEmpty(getProducer())) {
            setProducer("Aspose.Imaging (c) Example Software Corp.");
        }
        if (MessageBuilder.isNullOrEmpty(getCreator())) {
            // The creator becomes the string form of a new unique id, which is also kept as the
            // XMP metadata id.
            setXmpMetadata(UniqueId.newId());
            setCreator(xmpMetadata.copy().toString());
        }
        if (MessageBuilder.isNullOrEmpty(getSignature())) {
            setSignature("PS-Adobe-3.0 EPSF-3.0");
        }
    }

    public final void setSignature(String value) {
        signature = value;
    }

    public final void setVariant(int value) {
        variant = value;
    }

    public final void setTitle(String value) {
        title = value;
    }

    public final BaseImage selectPreview() {
        final GenericList<BaseImage> filteredList = new GenericList<BaseImage>();
        final GenericList<BaseImage> allImages = getSubImages();
        int maxWidth = 0;
        if (allImages.size() == 0)
            return null;

        GenericList.DisposableIterator<BaseImage> image = allImages.disposableIterator();
        try {
            while (image.hasNext()) {
                BaseImage img = image.next();
                // other images only set the widest width while no format-32768 or multi-bit image was found
                if (img.getFileFormat() != 32768L && img.getBitsPerPixel() <= 1) {
                    if (filteredList.size() == 0 && maxWidth < img.getWidth()) {
                        maxWidth = img.getWidth();
                    }
                } else {
                    // Example: widths 100 (1-bit, other format), 80 (kept), 200 (1-bit, other
                    // format), 120 (kept) set maxWidth to 100, reset it to 0 then 80 at the first
                    // kept image, leave it at 200, then raise it to 120; two kept images lead to a
                    // search of filteredList that returns the 120-wide one.
                    if (filteredList.size() == 0)
                        maxWidth = 0;

                    filteredList.add(img);
                    if (maxWidth < img.getWidth())
                        maxWidth = img.getWidth();
                }
            }
        } finally {
            // The iterator is disposed in finally, so it is released even when a format or width
            // call throws.
            if (NumberUtils.isInstanceOf(image, Disposable.class)) {
                image.dispose();
            }
        }
        // One kept image is returned whatever its width.
        if (filteredList.size() == 1)
            return filteredList.get(0);

        // With no kept image, maxWidth is the widest image overall and the search covers every
        // sub-image, returning the first of that width.
        GenericList<BaseImage> imagesToSearch = filteredList.size() > 1 ? filteredList : allImages;

        GenericList.DisposableIterator<BaseImage> img = imagesToSearch.disposableIterator();
        try {
            while (img.hasNext()) {
                BaseImage candidate = img.next();
                if (candidate.getWidth() == maxWidth)
                    return candidate;
            }
        } finally {
            if (NumberUtils.isInstanceOf(img, Disposable.class)) {
                img.dispose();
            }
        }
        return null;
    }

    @Override
    public long getFileFormat() {
        return 1 << 18;
    }

    public final String getFileName() {
        return fileName;
    }

    public final long getDataSize() {
        return dataSize;
    }

    @Override
    public int getBitsPerPixel() {
        if (!hasContent()) {
            throw new UnsupportedOperation(
                    "Currently only raster preview is supported, which is absent in the current image");
        }
        // Options are null here, so in EpsImage only the variant steers which preview supplies the
        // value.
        return resolvePreview(null).getBitsPerPixel();
    }

    @Override
    public final void renderTo(DataSource stream) {
        throw new UnsupportedOperation("Aspose.Imaging doesn't support export to EPS for now");
    }

    @Override
    public void setContext(Object obj) {
        super.setContext(obj);
        // Each sub-image gets the same context object after the container; in EpsImage, listing
        // sub-images also triggers lazy decoding of the TIFF and WMF previews.
        GenericList.DisposableIterator<BaseImage> image = getSubImages().disposableIterator();
        try {
            while (image.hasNext()) {
                BaseImage img = image.next();
                img.setContext(obj);
            }
        } finally {
            if (NumberUtils.isInstanceOf(image, Disposable.class)) {
                image.dispose();
            }
        }
    }

    public abstract GenericList<BaseImage> getSubImages();

    @Override
    public void save(DataSource stream, ImageOptions options, Rectangle enclosingRectangle) {
        // Unlike the size getters there is no hasContent check; a missing preview is reported as
        // ImageSaveException instead of UnsupportedOperation.
        BaseImage preview = resolvePreview(options);
        if (preview == null) {
            throw new ImageSaveException("Currently only raster preview is supported, which is absent in the current image");
        }
        preview.save(stream, options, enclosingRectangle);
    }

    @Override
    public int getHeight() {
        if (!hasContent()) {
            throw new UnsupportedOperation(
                    "Currently only raster preview is supported, which is absent in the current image");
        }
        return resolvePreview(null).getHeight();
    }

    @Override
    public int getWidth() {
        if (!hasContent()) {
            throw new UnsupportedOperation(
                    "Currently only raster preview is supported, which is absent in the current image");
        }
        return resolvePreview(null).getWidth();
    }

    public final void setFileName(String value) {
        fileName = value;
    }

    public final void setDataSize(long value) {
        dataSize = value;
    }

    public final void setHeaderBytes(byte[] value) {
        headerBytes = value;
    }

    public final byte[] getHeaderBytes() {
        return headerBytes;
    }

    public final String getTitle() {
        return title;
    }

    public final ThumbnailImage getThumbnail() {
        return thumbnail;
    }

    public final String getSignature() {
        return signature;
    }

    public abstract boolean hasContent();

    public final void setProducer(String value) {
        producer = value;
    }

    public final void setThumbnail(ThumbnailImage value) {
        thumbnail = value;
    }

    public abstract int getFormatCode();

    public final void setXmpMetadata(UniqueId value) {
        xmpMetadata = value.copy();
    }

    public final OptionsValue getExportOptions() {
        return exportOptions.copy();
    }

    public final void setExportOptions(OptionsValue value) {
        exportOptions = value.copy();
    }

    public final String getCreator() {
        return creator;
    }

    public final int getVariant() {
        return variant;
    }

    public final void setBitDepth(Integer value) {
        bitDepth = value;
    }

    public final OptionsValue getPreviewOptions() {
        return previewOptions.copy();
    }

}
