/*
 * Presents a PngImageData record as a raster image: size, color, palette, transparency and
 * metadata queries read or write that record, and writing copies its settings into PngOptions and
 * hands the image to PngWriter. The record is installed through setDelegate, which also hands the
 * record's metadata to the base class, so a constructor must call it before any setter runs. The
 * public constructors build a new record, while wrap adopts an existing record together with its
 * stream container. Before each write, updateMetadata fills in the record's time text when it is
 * empty.
 */
package com.lanvitec.library.core.png;

import com.lanvitec.library.core.colors.ColorPalette;
import com.lanvitec.library.core.exceptions.ImagingException;
import com.lanvitec.library.core.imageoptions.PngOptions;
import com.lanvitec.library.core.internal.common.diagnostics.Log;
import com.lanvitec.library.core.internal.common.encoding.PngWriter;
import com.lanvitec.library.core.internal.common.errors.ArgumentOutOfRangeException;
import com.lanvitec.library.core.internal.common.formats.PngImageData;
import com.lanvitec.library.core.internal.common.numbers.NumberUtils;
import com.lanvitec.library.core.internal.common.system.DateTimeValue;
import com.lanvitec.library.core.internal.common.system.MessageBuilder;
import com.lanvitec.library.core.model.Color;
import com.lanvitec.library.core.model.ImageMetadata;
import com.lanvitec.library.core.model.PixelFormat;
import com.lanvitec.library.core.model.RasterImage;
import com.lanvitec.library.core.model.StreamContainer;
import com.lanvitec.library.core.model.TransparentColor;
import com.lanvitec.library.core.sources.DataSource;

public class PngImage extends RasterImage {
    /**
     * Holds all image state. It is assigned only in setDelegate, which keeps the base class's
     * metadata tied to the same record.
     */
    private PngImageData pngData;

    public PngImage(int width, int height) {
        // Color type 2 is truecolor RGB, which getColorType maps to rgb and getStride counts as
        // three channels.
        this(width, height, 2);
    }

    public PngImage(int width, int height, int colorType) {
        // Height is checked before width, so when both sizes are invalid the height error is the
        // one reported.
        if (height <= 0) {
            throw new ImagingException("The height should be positive.");
        }
        if (width <= 0) {
            throw new ImagingException("The width should be positive.");
        }

        // Color type 3 is indexed, and this constructor has no palette to give it, so it refuses
        // that type.
        if (colorType != 3) {
            // This call must come before the setters below, because they work through the field
            // that setDelegate assigns.
            setDelegate(new PngImageData());
            this.pngData.setColorType(colorType);
            this.pngData.setHeight(NumberUtils.toUnsignedLong(height, 9));
            this.pngData.setWidth(NumberUtils.toUnsignedLong(width, 9));
            this.pngData.setBitDepth((byte) 8);
        } else {
            throw new ImagingException("Indexed images need a palette; use the constructor that takes PngOptions.");
        }

        setDelegate(this.pngData);
    }

    private PngImage(PngImageData data, StreamContainer container) {
        setContainer(container);
        setDelegate(data);
    }

    public PngImage(PngOptions options, int width, int height) {
        // The color settings come from the options. Unlike the color-type constructor, this one
        // does not check that the sizes are positive.
        setDelegate(new PngImageData(options));

        this.pngData.setWidth(NumberUtils.toUnsignedLong(width, 9));
        this.pngData.setHeight(NumberUtils.toUnsignedLong(height, 9));

        setDelegate(this.pngData);
    }

    /**
     * Keeps the record as given, together with the container it came from, and runs no size or
     * color-type checks.
     */
    public static PngImage wrap(PngImageData data, StreamContainer container) {
        return new PngImage(data, container);
    }

    @Override
    public ColorPalette getColorSpace() {
        return this.pngData.getPalette();
    }

    @Override
    public boolean hasAlpha() {
        // 4: grayscale with alpha, 6: truecolor with alpha
        return (this.pngData.getColorType() == 6 || this.pngData.getColorType() == 4);
    }

    @Override
    protected final void setSize(int width, int height) {
        PngImageData data = this.pngData;
        // The mask reads the int as unsigned, so -1 is stored as 4294967295 rather than as a
        // negative long.
        long heightValue = (height & 0xFFFFFFFFL);
        data.setHeight(heightValue);

        long widthValue = (width & 0xFFFFFFFFL);
        data.setWidth(widthValue);
    }

    public final void setDelegate(PngImageData data) {
        this.pngData = data;
        attachMetadata(data.getMetadata());
    }

    @Override
    protected final boolean isValidBitDepth(int bitDepth) {
        // Accepts the sub-byte depths 1 and 2 in addition to whatever depths the base class
        // allows.
        return bitDepth == 2 || bitDepth == 1 || super.isValidBitDepth(bitDepth);
    }

    @Override
    public long getRecommendedBufferSize() {
        return 16;
    }

    @Override
    public int getStride() {
        // The mask reads the stored byte as unsigned. For example, depth 8 with type 6 gives 8 <<
        // 2 = 32, type 2 gives 24, and types 0 and 3 give 8.
        int bitDepth = this.pngData.getBitDepth() & 0xFF;
        // scale by the number of channels of the color type
        switch (this.pngData.getColorType()) {
            case 4:
                return bitDepth << 1;
            case 6:
                return bitDepth << 2;
            case 2:
                return bitDepth * 3;
            default:
                return bitDepth;
        }
    }

    @Override
    protected final void writeImage(DataSource dataSource) {
        // Runs first so that the refreshed time text is already in the record when it is passed to
        // the writer.
        updateMetadata();

        PngOptions options = new PngOptions();

        options.setColorType(this.pngData.getColorType());

        options.setPalette(this.pngData.getPalette());

        if (this.pngData.hasTransparentColor()) {
            options.setTransparentColor(new TransparentColor(this.pngData.getTransparentColorValue(), this.pngData.getTransparentColorKind()));
        }

        // In PNG, interlace method 1 is Adam7 interlacing, and it is written as progressive.
        options.setProgressive(this.pngData.getInterlaceMethod() == 1);

        // The metadata is put into the options only for indexed images.
        if (options.getColorType() == 3) {
            options.setMetadata(this.pngData.getMetadata());
        }

        PngWriter.write(dataSource, this, options, getBounds(), false, this.pngData.getTimeText());
    }

    @Override
    public ImageMetadata getMetadata() {
        ImageMetadata metadata = super.getMetadata();
        // pngData stays null until a constructor calls setDelegate, and this check keeps the
        // method usable before then.
        if (metadata == null && this.pngData != null) {
            metadata = this.pngData.getMetadata();
        }
        return metadata;
    }

    @Override
    public int getHeight() {
        // The cast keeps the low 32 bits, so a stored 4294967295 comes back as -1, reversing the
        // masking done in setSize.
        return (int) this.pngData.getHeight();
    }

    @Override
    public int getWidth() {
        return (int) this.pngData.getWidth();
    }

    public final PngImageData getDelegate() {
        return this.pngData;
    }

    @Override
    public boolean hasTransparency() {
        return this.pngData.hasTransparency();
    }

    @Override
    public boolean isProgressive() {
        return this.pngData.isProgressive();
    }

    @Override
    public boolean applyMetadata(ImageMetadata metadata) {
        boolean applied = super.applyMetadata(metadata);
        // When the base class rejects the metadata, it is stored on the record only if the record
        // already holds metadata. Otherwise false is returned and nothing changes.
        if (!applied) {
            applied = (this.pngData.getMetadata() != null);
            if (applied) {
                this.pngData.setMetadata(metadata);
            }
        }
        return applied;
    }

    @Override
    protected final void updateMetadata() {
        if (isMetadataUpdateEnabled())
            try {
                // An existing time text is kept, and only a null or empty one is replaced with the
                // current time formatted with "G". Any runtime failure is logged so that the base
                // update still runs.
                String time = !MessageBuilder.isNullOrEmpty(this.pngData.getTimeText()) ? this.pngData.getTimeText() : DateTimeValue.now().format("G");
                this.pngData.setTimeText(time);
            } catch (RuntimeException ex) {
                Log.write(MessageBuilder.concat("Exception on PngImage.UpdateMetadata: ", ex.toString()));
            }
        super.updateMetadata();
    }

    @Override
    protected final void replaceMetadata(ImageMetadata oldMetadata, ImageMetadata newMetadata) {
        // The record is updated first so that both the record and the base class hold the new
        // metadata.
        this.pngData.setMetadata(newMetadata);
        super.replaceMetadata(oldMetadata, newMetadata);
    }

    @Override
    public PixelFormat getColorType() {
        // Only the five PNG color types 0, 2, 3, 4 and 6 map to a format. Any other value, such as
        // 5, throws.
        switch (this.pngData.getColorType()) {
            case 0:
                return PixelFormat.grayscale();
            case 2:
                return PixelFormat.rgb();
            case 3:
                return PixelFormat.indexed();
            case 4:
                return PixelFormat.grayscaleAlpha();
            case 6:
                return PixelFormat.rgba();
        }
        throw new ArgumentOutOfRangeException();
    }

    @Override
    public Color getImageData() {
        return this.pngData.getImageData();
    }

    @Override
    public void setPalette(ColorPalette palette) {
        this.pngData.setPalette(palette);
    }

    @Override
    public Color getBackgroundColor() {
        return this.pngData.getBackgroundColor();
    }
}
