package shaded.imaging.engine.core.model;

import com.lanvitec.sdk.core.buffers.ImageBuffer;
import com.lanvitec.sdk.core.errors.ImageException;
import com.lanvitec.sdk.core.exif.ExifBlock;
import com.lanvitec.sdk.core.internal.common.diagnostics.Debug;
import com.lanvitec.sdk.core.internal.common.exceptions.ArgumentNullException;
import com.lanvitec.sdk.core.internal.common.exceptions.InsufficientMemoryException;
import com.lanvitec.sdk.core.internal.common.exceptions.NotImplementedException;
import com.lanvitec.sdk.core.internal.common.exceptions.OutOfMemoryException;
import com.lanvitec.sdk.core.internal.common.exceptions.StreamOverflowException;
import com.lanvitec.sdk.core.internal.common.exceptions.UnsupportedOperation;
import com.lanvitec.sdk.core.internal.common.lang.NumberUtils;
import com.lanvitec.sdk.core.internal.common.memory.DataAccessor;
import com.lanvitec.sdk.core.internal.common.memory.TypeSizes;
import com.lanvitec.sdk.core.internal.common.pixels.PixelDataInfo;
import com.lanvitec.sdk.core.internal.common.processors.ProcessorRegistry;
import com.lanvitec.sdk.core.internal.common.processors.ProviderResolver;
import com.lanvitec.sdk.core.internal.common.rendering.Argb32Collector;
import com.lanvitec.sdk.core.internal.common.rendering.Argb32PixelStore;
import com.lanvitec.sdk.core.internal.common.rendering.CachingColorCallback;
import com.lanvitec.sdk.core.internal.common.rendering.ConversionPolicy;
import com.lanvitec.sdk.core.internal.common.rendering.ConversionState;
import com.lanvitec.sdk.core.internal.common.rendering.DataRenderer;
import com.lanvitec.sdk.core.internal.common.rendering.DecoratedSource;
import com.lanvitec.sdk.core.internal.common.rendering.PixelDataProcessor;
import com.lanvitec.sdk.core.internal.common.rendering.PixelDataSupport;
import com.lanvitec.sdk.core.internal.common.rendering.RenderDispatcher;
import com.lanvitec.sdk.core.internal.common.rendering.RenderStateBinder;
import com.lanvitec.sdk.core.internal.common.rendering.RenderStateHolder;
import com.lanvitec.sdk.core.internal.common.rendering.Renderer;
import com.lanvitec.sdk.core.internal.common.system.Clock;
import com.lanvitec.sdk.core.internal.common.system.MessageBuilder;
import com.lanvitec.sdk.core.internal.common.system.UniqueId;
import com.lanvitec.sdk.core.metadata.BasicMetadataBlock;
import com.lanvitec.sdk.core.metadata.ExtendedMetadata;
import com.lanvitec.sdk.core.metadata.ImageMetadata;
import com.lanvitec.sdk.core.metadata.MetadataBlock;
import com.lanvitec.sdk.core.metadata.MetadataSignature;

/**
 * Base class for raster images.
 */
public abstract class RasterImage extends BaseImage implements Argb32PixelStore, RasterSource {
    /**
     * The state holder
     */
    private RenderStateHolder stateHolder;

    /**
     * Image metadata
     */
    protected ImageMetadata metadataHolder;

    /**
     * The pixel data processor.
     */
    private PixelDataProcessor dataHolder;

    /**
     * The metadata dirty.
     */
    private boolean metadataDirty = false;

    /**
     * The bit depth.
     */
    private int bitDepth;

    /**
     * The cache enabled.
     */
    private boolean cacheEnabled = false;

    /**
     * A value indicating whether auto update metadata is enabled.
     */
    private boolean autoUpdate = true;

    /**
     * The primary buffer.
     */
    private ImageBuffer primaryBuffer;

    /**
     * The secondary buffer.
     */
    private ImageBuffer secondaryBuffer;

    /**
     * Creates a raster image without a palette.
     */
    protected RasterImage() {
        this.initialize();
    }

    /**
     * Initializes a new instance of the {@link RasterImage} class.
     *
     * @param palette The image palette.
     */
    protected RasterImage(Palette palette) {
        super(palette);
        this.initialize();
    }

    /**
     * The product is computed in long so that it cannot wrap. For example, 50000 x 50000 = 2.5e9
     * exceeds Integer.MAX_VALUE and is rejected.
     */
    private static void checkRectangleSize(Rectangle rect) {
        // Java arrays are limited to Integer.MAX_VALUE elements
        if ((long) rect.getWidth() * rect.getHeight() > Integer.MAX_VALUE) {
            throw new ImageException("Too large rectangle! So large array does not support by Java!");
        }
    }

    /**
     * Sets the render source object
     *
     * @param renderSource Source of image data.
     */
    private void attachRenderSource(RasterSource renderSource) {
        RenderStateBinder.bind(stateHolder, renderSource);
    }

    /**
     * Gets data renderer for image instance
     *
     * @return Renderer
     */
    private Renderer getRenderer() {
        // The renderer is bound lazily. Without an explicit source, the image renders through an
        // adapter wrapping itself.
        if (stateHolder.getRenderer() == null) {
            this.attachRenderSource(new RenderSinkAdapter(this));
        }

        return stateHolder.getRenderer();
    }

    private void processPixels(Rectangle rect, int[] pixels) {
        // Holding syncRoot serializes pixel saves with any other code that locks on the same
        // object.
        synchronized (this.syncRoot) {
            // The flag is computed once before the operation starts. The same value goes to
            // finishOperation so that enter and finish always match.
            boolean isDisposable = this.isAutoUpdateRequired(5);
            try {
                this.enterOperation(isDisposable);
                this.verifyNotDisposed();
                // Pending state is saved before the processor runs, so the new pixels are applied
                // on top of the saved state.
                this.saveInternal(true);
                this.dataHolder.process(this, rect, pixels);
            } finally {
                // Runs in finally, so the operation is closed even when saving or processing
                // throws.
                this.finishOperation(isDisposable);
            }
        }
    }

    /**
     * Initialize the instance
     */
    private void initialize() {
        this.stateHolder = new RenderStateHolder(this);

        this.autoUpdate = true;

        // The conversion policy picks the processor. Only the converting processor is registered
        // against this image, and releaseManagedResources releases it.
        if (ConversionPolicy.requiresConversion(this)) {
            this.dataHolder = new ByteRowProcessor();
            ProcessorRegistry.register(this.dataHolder, this);
        } else {
            this.dataHolder = new PassThroughProcessor();
        }
    }

    private void renderRegion(Rectangle rect, ColorRenderCallback callback) {
        this.verifyNotDisposed();
        Rectangle rect1 = fitRectangle(rect, this.getWidth(), this.getHeight());
        getRenderer().render(rect1, callback);
    }

    /**
     * The base implementation always throws. updateMetadata catches only RuntimeException around
     * this call.
     */
    public ImageMetadata createMetadata() {
        throw new UnsupportedOperation();
    }

    /**
     * Gets raw pixel data for the specified area.
     *
     * @param rect     The area to access.
     * @param settings The raw data settings.
     * @return Returns raw pixel data array.
     */
    public byte[] getRawData(Rectangle rect, RawDataSettings settings) {
        if (settings == null) {
            throw new ArgumentNullException("rawDataSettings");
        }

        int requestedWidth;
        int x = rect.getLeft();
        int right = rect.getRight();
        // A read that spans the full image width uses the line size from the settings; any other
        // span derives its row width from the pixel format's bits per pixel.
        if (x != 0 || right != this.getWidth()) {
            // here we handle only non scan reading
            int bytesPerRawPixel = settings.getPixelFormat().getBitsPerPixel();
            // Converts pixel columns to byte offsets, rounding the left edge down and the right
            // edge up so partly covered bytes are included. With 4 bits per pixel, left 3 and
            // right 10 give bytes 1 to 5, so 4 bytes per row.
            x = (x * bytesPerRawPixel) / 8; // get x from pixels to bytes
            right = (bytesPerRawPixel * right + 7) / 8; // get right edge from pixels to bytes
            requestedWidth = right - x;
        } else {
            requestedWidth = settings.getLineSize();
        }


        // Total byte count is row bytes times rows, multiplied as long. For example, 4 bytes per
        // row over 3 rows gives 12.
        int requestedHeight = (int) ((long) requestedWidth * rect.getHeight());

        try {
            return new byte[requestedHeight];
        } catch (OutOfMemoryException outOfMemoryException) {
            throw new InsufficientMemoryException();
        }
    }

    /**
     * Gets a value indicating whether metadata was changed.
     *
     * @return If it true metadata was changed since image load
     */
    public boolean isMetadataDirty() {
        return this.metadataDirty;
    }

    /**
     * Gets a value indicating whether this image supports direct access to pixels. If the value is false, you should
     * use the {@link #loadRawData(Rectangle, RawDataSettings, RawDataCallback)} method or the
     * {@link #renderWithCallback(Rectangle, RawDataCallback, RawDataSettings)} method to access pixels.
     *
     * @return Property value
     */
    public boolean supportsDirectAccess() {
        // default implementation returns false
        return false;
    }

    /**
     * Releases the resources held by this instance.
     */
    @Override
    protected void releaseManagedResources() {
        // Teardown order: metadata first, then the processor registration, then the renderer
        // binding. The base class releases last.
        PixelDataSupport.disposeMeta(this);

        ProcessorRegistry.release(this.dataHolder);

        // The renderer is unbound only if one was bound; getRenderer binds one lazily.
        if (this.stateHolder.getRenderer() != null) {
            RenderStateBinder.bind(this.stateHolder, null);
        }

        super.releaseManagedResources();
    }

    /**
     * Renders pixel data directly via callback interface
     *
     * @param rect     Area to render
     * @param callback Callback to use
     */
    @Override
    public final void renderArgb32(Rectangle rect, ColorRenderCallback callback) {
        this.verifyNotDisposed();

        // With caching enabled, the callback is wrapped so that the caching layer sits in front of
        // the caller's callback.
        callback = isCacheEnabled() ? new CachingColorCallback(callback) : callback;

        this.renderRegion(rect, callback);
    }

    /**
     * Renders current image within specified rectangle using callback object.
     *
     * @param rect      The area to access.
     * @param collector Callback to obtain pixel data
     * @param settings  Raw data settings
     */
    public void renderWithCallback(Rectangle rect, RawDataCallback collector, RawDataSettings settings) {
        // Create data renderer and collect result data
        RenderDispatcher.dispatch(rect, new RawDataRenderer(this, collector, settings), this);
    }

    protected final RasterSource getPixelSource() {
        return this.getRenderer().getSource();
    }

    /**
     * Determines whether auto update is enabled for object
     *
     * @param flags Operation flags
     * @return True when auto update is enabled
     */
    @Override
    protected boolean isAutoUpdateRequired(int flags) {
        // Flag value 3 always forces auto update, whatever the base class would decide. Other
        // values are left to the base class.
        if (flags == 3) {
            return true;
        }

        return super.isAutoUpdateRequired(flags);
    }

    /**
     * Gets the primary buffer.
     *
     * @return The primary buffer.
     */
    public ImageBuffer getPrimaryBuffer() {
        return this.primaryBuffer;
    }

    /**
     * Gets the secondary buffer.
     *
     * @return The secondary buffer.
     */
    public ImageBuffer getSecondaryBuffer() {
        return this.secondaryBuffer;
    }

    /**
     * Sets a single pixel. Not supported by this class.
     *
     * @param x     The pixel x location.
     * @param y     The pixel y location.
     * @param pixel The pixel value.
     */
    @Override
    public void setArgb32Pixel(int x, int y, int pixel) {
        throw new UnsupportedOperation();
    }

    /**
     * Renders data directly via callback interface (data output format int32)
     *
     * @param rect     Area to render
     * @param callback Callback to use for data rendering
     */
    public void renderDirect(Rectangle rect, ColorRenderCallback callback) {
        RenderDispatcher.dispatch(rect, new IntDataRenderer(this, callback), this);
    }

    /**
     * Gets value indicating whether pixel data cache is enabled.
     *
     * @return CacheEnabled property value
     */
    public boolean isCacheEnabled() {
        return this.cacheEnabled;
    }

    /**
     * Returns new integer array of image pixels that covered by the specified rectangle
     *
     * @param rect Rectangle
     * @return Array of pixels in ARGB32 format
     */
    public int[] createPixelArray(Rectangle rect) {
        // Fill with the first palette color, or the default color when there is no palette
        int color = Color.getDefault().toArgb();

        // Unfilled pixels take palette entry 0 when a palette exists, otherwise the default color.
        Palette imagePalette = this.getImagePalette();
        if (imagePalette != null) {
            color = getImagePalette().getArgb32Color(0);
        }

        try {
            // Element count is width times height, multiplied as long.
            int currentSize = (int) ((long) rect.getWidth() * rect.getHeight());
            int[] pixels = new int[currentSize];

            for (int i = 0; i < currentSize; i++) {
                pixels[i] = color;
            }

            return pixels;
        } catch (OutOfMemoryException outOfMemoryException) {
            throw new InsufficientMemoryException();
        }
    }

    /**
     * Gets the color palette.
     *
     * @return Returns the palette, or null if the image has no palette.
     */
    public Palette getPalette() {
        if (this.getImagePalette() != null) {
            return this.getImagePalette();
        }

        return null;
    }

    /**
     * Performs additional custom processing when cloning to specified object.
     *
     * @param newObject The object to perform additional custom processing.
     */
    @Override
    public void processClone(Object newObject) {
        // Reader options are unwrapped so that the provider is resolved from their target rather
        // than from the options object.
        if (NumberUtils.isInstance(newObject, ReaderOptions.class)) {
            newObject = ((ReaderOptions) newObject).getTarget();
        }

        super.processClone(newObject);

        int providerId = 0;
        if (newObject != null) {
            providerId = ProviderResolver.getProviderId(newObject);
        }

        // Provider 2 switches to the pass-through processor and provider 1 to the converting one.
        // Any other id, including 0 for a null target, keeps the current processor. The old
        // processor is released before it is replaced, so the registry never holds two for this
        // image.
        if (providerId == 2) {
            // Release the old data processor and use a pass-through one
            ProcessorRegistry.release(this.dataHolder);
            this.dataHolder = new PassThroughProcessor();
        } else if (providerId == 1) {
            // Release the old data processor
            ProcessorRegistry.release(this.dataHolder);
            // Creating data processor object
            this.dataHolder = new ByteRowProcessor();
            ProcessorRegistry.register(this.dataHolder, this);
        }
    }

    /**
     * Renders current image within specified rectangle using callback object.
     *
     * @param rect            The area to access.
     * @param targetRect      Draw to Rect
     * @param rawDataSettings Raw data settings
     * @param collector       Callback object to render data
     */
    public void renderSubRegion(Rectangle rect, Rectangle targetRect, RawDataSettings rawDataSettings,
                          RawDataCallback collector) {
        this.verifyNotDisposed();

        // Only the part of rect that lies inside targetRect is rendered. The size check, however,
        // uses the full rect.
        Rectangle intersecrectangle = Rectangle.intersect(rect, targetRect);
        if (intersecrectangle.getWidth() > 0 && intersecrectangle.getHeight() > 0) {
            checkRectangleSize(rect);

            this.getRenderer().renderRaw(intersecrectangle, rawDataSettings, collector);
        } else {
            // An intersection with zero or negative width or height is rejected before anything is
            // rendered.
            throw new StreamOverflowException("The rectangle has no common processing area. Cannot proceed.");
        }
    }

    /**
     * Gets a value indicating whether this image is organized in tiles.
     *
     * @return Property value
     */
    public boolean isTiled() {
        return false;
    }

    /**
     * Sets a value indicating whether auto update of metadata is enabled.
     *
     * @param value A flag indicating whether auto update metadata is enabled.
     */
    public void setAutoUpdate(boolean value) {
        this.autoUpdate = value;
    }

    /**
     * Returns alpha-RGB integer array of pixels that is covered by the specified rectangle
     *
     * @param rect Rectangle
     * @return Array of pixels in ARGB format
     */
    public int[] copyPixels(Rectangle rect) {
        this.verifyNotDisposed();

        // Rejects areas with more than Integer.MAX_VALUE pixels before any pixel array is
        // allocated.
        checkRectangleSize(rect);

        Argb32Collector collector = new Argb32Collector(rect);

        // The collector is wrapped only for delivery. Pixels are always read back from the
        // unwrapped collector.
        ColorRenderCallback callback = isCacheEnabled() ? new CachingColorCallback(collector) : collector;

        this.renderRegion(rect, callback);

        return collector.getPixels();
    }

    /**
     * Applies new color palette for the image.
     *
     * @param newPalette The new palette.
     * @return true if the palette was replaced, false otherwise (raster image without palette).
     */
    public boolean applyPalette(Palette newPalette) {
        // The palette is replaced only when the image already has one. Images without a palette
        // keep none and return false.
        boolean replaced = this.getImagePalette() != null;

        if (replaced) {
            this.setImagePalette(newPalette);
        }

        return replaced;
    }

    /**
     * Gets the bit depth.
     *
     * @return The bit depth.
     */
    public int getBitDepth() {
        return this.bitDepth;
    }

    protected final void setRenderSource(RasterSource value) {
        // An explicit render source must be non-null. setDecoratedSource binds its value without
        // this check.
        if (value == null) {
            throw new ArgumentNullException("value");
        }

        this.attachRenderSource(value);
    }

    @Override
    public RawDataSettings getRawDataSettings() {

        // Settings come from the renderer, then this image's buffers and bit depth are copied onto
        // them.
        RawDataSettings result = getRenderer().createRawDataSettings();
        result.setPrimaryBuffer(this.primaryBuffer);
        result.setBitDepth(this.bitDepth);
        result.setSecondaryBuffer(this.secondaryBuffer);
        return result;
    }

    /**
     * Updates metadata information using the collected data
     */
    protected void updateMetadata() {
        // Runs only when metadata is marked dirty. Any RuntimeException is logged and swallowed,
        // so a metadata failure never aborts the caller.
        if (this.metadataDirty) {
            try {
                // Get existing or create new metadata
                ImageMetadata metadata = this.createMetadata();
                // When no metadata exists, a new set is built with a fresh unique signature, a
                // basic block and empty extended data.
                if (metadata == null) {
                    // Create new metadata information
                    MetadataSignature signature = new MetadataSignature(UniqueId.newId().toString());
                    BasicMetadataBlock basicBlock = new BasicMetadataBlock(true);
                    ExtendedMetadata extendedData = new ExtendedMetadata();

                    metadata = new ImageMetadata(signature, basicBlock, extendedData);
                }

                // Find the EXIF block
                ExifBlock exifBlock = null;
                // The first EXIF block found is the one updated. If there is none, a new block is
                // added.
                for (MetadataBlock block : metadata.getBlocks()) {
                    exifBlock = NumberUtils.asType(block, ExifBlock.class);
                    if (exifBlock != null) {
                        break;
                    }
                }

                if (exifBlock == null) {
                    exifBlock = new ExifBlock();
                    metadata.addBlock(exifBlock);
                }

                // Update the EXIF block
                exifBlock.setTimestamp(Clock.now());

                // Set back updated metadata
                setMetadata(metadata);
            } catch (RuntimeException exptn) {
                Debug.writeLine(MessageBuilder.concat("Exception on RasterImage.UpdateMetadata: ", exptn.toString()));
            }
        }
    }

    /**
     * Sets the decorated source.
     *
     * @param value The value.
     */
    public void setDecoratedSource(RasterSource value) {
        // A decorated source is first attached to this image, and the result of attachTo is what
        // gets bound. Any other source is bound as is.
        attachRenderSource(NumberUtils.isInstance(value, DecoratedSource.class)
                ? NumberUtils.asType(value, DecoratedSource.class)
                .attachTo(this)
                : value);
    }

    /**
     * Gets the color space.
     *
     * @return The color space.
     */
    public PixelFormat getColorSpace() {
        return PixelFormat.getDefault();
    }

    /**
     * Loads raw pixel data of the specified rectangle into the collector.
     *
     * @param rect      Rectangle
     * @param settings  Decoded data metrics
     * @param collector Data collector object
     */
    @Override
    public void loadRawData(Rectangle rect, RawDataSettings settings, RawDataCallback collector) {
        this.verifyNotDisposed();

        // Rectangles with zero or negative width or height are rejected before the size check and
        // rendering.
        if (rect.getWidth() > 0 && rect.getHeight() > 0) {
            checkRectangleSize(rect);

            this.getRenderer().renderRaw(rect, settings, collector);
        } else {
            throw new StreamOverflowException(
                    "The rectangle is empty or width and height is negative. Cannot proceed.");
        }
    }

    /**
     * Gets a value indicating whether auto update of metadata is enabled.
     *
     * @return True when auto update is enabled
     */
    public boolean isAutoUpdate() {
        return this.autoUpdate;
    }

    /**
     * Gets value indicating whether current image supports Alpha channel.
     *
     * @return True when the image has an alpha channel.
     */
    @Override
    public boolean isAlpha() {
        this.verifyNotDisposed();

        return this.getRenderer().hasAlpha();
    }

    /**
     * Gets the provider.
     *
     * @return The provider.
     */
    public Color getProvider() {
        return Color.getDefault();
    }

    /**
     * Saves pixels into the specified location. The pixel data is represented as ARGB integer
     *
     * @param rect A rectangle that specifies the area to access.
     * @param buf  A buffer with the pixel data.
     */
    @Override
    public void saveArgb32Pixels(Rectangle rect, int[] buf) {
        this.processPixels(rect, buf);
    }

    /**
     * Sets the image metadata.
     *
     * @param value The value to set.
     */
    public void setMetadata(ImageMetadata value) {
        // The base implementation always throws. updateMetadata calls this after building the
        // metadata.
        throw new UnsupportedOperation();
    }

    /**
     * Saves pixels into the specified location. The pixel data is represented as ARGB integer
     *
     * @param rect A rectangle that specifies the area to access.
     * @param buf  A buffer with the pixel data.
     */
    protected abstract void updateArgb32Pixels(Rectangle rect, int[] buf);

    /**
     * Data collector via callback
     */
    static final class RawDataRenderer implements DataRenderer {
        /**
         * Source image
         */
        private final RasterImage owner;

        /**
         * Consumer object
         */
        private final RawDataCallback consumer;

        /**
         * Reading metrics
         */
        private final RawDataSettings metrics;

        /**
         * Initializes a new instance of the {@link RawDataRenderer} class.
         *
         * @param owner    Image rendered
         * @param consumer Consumer object
         * @param metrics  Metrics to use
         */
        RawDataRenderer(RasterImage owner, RawDataCallback consumer, RawDataSettings metrics) {
            this.owner = owner;
            this.consumer = consumer;
            this.metrics = metrics;
        }

        /**
         * Writes pixel data. Not implemented.
         *
         * @param pixelData Pixel data
         */
        @Override
        public final void writePixels(DataAccessor pixelData) {
            throw new NotImplementedException();
        }

        /**
         * Gets size of a single row in bytes
         *
         * @param rect Area to read
         * @return Row size in bytes
         */
        @Override
        public final long getRowSize(Rectangle rect) {
            long requestedWidth;
            int x = rect.getLeft();
            int right = rect.getRight();
            if (x != 0 || right != this.owner.getWidth()) {
                // here we handle only not scan reading
                int bytesPerRawPixel = this.metrics.getPixelFormat().getBitsPerPixel();
                // Same conversion as in getRawData: the left edge rounds down and the right edge
                // rounds up. With 1 bit per pixel, left 9 and right 20 give bytes 1 to 3, so 2
                // bytes.
                x = (x * bytesPerRawPixel) / 8; // get x from pixels to bytes
                right = (bytesPerRawPixel * right + 7) / 8; // get right edge from pixels to bytes
                requestedWidth = right - x;
            } else {
                // A full-width read takes the row size from the settings line size.
                requestedWidth = this.metrics.getLineSize();
            }

            return requestedWidth;
        }

        /**
         * Gets data accessor for renderer
         *
         * @return Destination pixel source
         */
        @Override
        public final DataAccessor getDataAccessor() {
            return this.owner.getDataAccessor();
        }

        /**
         * Gets size of a single pixel in bytes
         *
         * @return Size of a pixel
         */
        @Override
        public final long getPixelSize() {
            return TypeSizes.sizeOf(Byte.class, 4);
        }

        /**
         * Gets size of a single frame in bytes
         *
         * @param surface Frame surface
         * @return Frame size in bytes
         */
        @Override
        public final long getFrameSize(Rectangle surface) {
            // Frame size is row size times height. With 2 bytes per row and 5 rows that is 10
            // bytes.
            return this.getRowSize(surface) * surface.getHeight();
        }


        @Override
        public final void render(Rectangle surface) {
            byte[] rawData = this.owner.getRawData(surface, this.metrics);
            // The consumer receives the bytes together with the surface's top-left point and its
            // right/bottom corner.
            this.consumer.process(surface, rawData, surface.getLocation(),
                    new Point(surface.getRight(), surface.getBottom()));
        }
    }

    /**
     * Renderer that writes data to a callback collector
     */
    static final class IntDataRenderer implements DataRenderer {
        /**
         * Source image
         */
        private final RasterImage owner;

        /**
         * Consumer object
         */
        private final ColorRenderCallback sink;

        /**
         * Initializes a new instance of the {@link IntDataRenderer} class.
         *
         * @param owner Image object
         * @param sink  Consumer object
         */
        IntDataRenderer(RasterImage owner, ColorRenderCallback sink) {
            this.owner = owner;
            this.sink = sink;
        }

        /**
         * Writes pixel data. Not implemented.
         *
         * @param data Pixel data
         */
        @Override
        public final void writePixels(DataAccessor data) {
            throw new NotImplementedException();
        }

        /**
         * Gets line length in bytes
         *
         * @param rect Destination rectangle
         * @return Line length in bytes
         */
        @Override
        public final long getRowSize(Rectangle rect) {
            // Row size is pixel size times width, in long.
            return (long) this.getPixelSize() * rect.getWidth();
        }

        /**
         * Gets underlying pixel source object
         *
         * @return Pixel source object
         */
        @Override
        public final DataAccessor getDataAccessor() {
            return this.owner.getDataAccessor();
        }

        /**
         * Gets size of a single pixel
         *
         * @return Size of pixel in bytes
         */
        @Override
        public final long getPixelSize() {
            return TypeSizes.sizeOf(Integer.class, 1);
        }

        /**
         * Gets size of a frame
         *
         * @param surface Frame surface
         * @return Frame size in bytes
         */
        @Override
        public final long getFrameSize(Rectangle surface) {
            return this.getRowSize(surface) * surface.getHeight();
        }

        /**
         * Writes pixel data to consumer
         *
         * @param surface Data surface
         */
        @Override
        public final void render(Rectangle surface) {
            // Each surface is delivered as a new array filled by createPixelArray, along with its
            // top-left and bottom-right points.
            int[] pixels = this.owner.createPixelArray(surface);
            this.sink.process(surface, pixels, surface.getLocation(),
                    new Point(surface.getRight(), surface.getBottom()));
        }
    }

    /**
     * Adapter for rendering using current image object
     */
    static final class RenderSinkAdapter implements RasterSource {
        /**
         * Image owner.
         */
        private final RasterImage owner;

        /**
         * Initializes a new instance of the {@link RenderSinkAdapter} class.
         *
         * @param owner Adapted image object
         */
        public RenderSinkAdapter(RasterImage owner) {
            this.owner = owner;
        }

        /**
         * Gets data inside the rectangle
         *
         * @param rect     Area to read
         * @param callback Callback writer
         */
        @Override
        public final void renderArgb32(Rectangle rect,
                               ColorRenderCallback callback) {
            // This routes back into the owner's renderDirect, whose renderer produces pixels from
            // createPixelArray.
            this.owner.renderDirect(rect, callback);
        }

        /**
         * Gets data decoding metrics
         *
         * @return Data metrics object
         */
        @Override
        public final RawDataSettings getRawDataSettings() {
            RawDataSettings metrics = new RawDataSettings();
            metrics.setPixelFormat(PixelFormat.getArgb32());
            // ARGB32 uses 4 bytes per pixel, so the line size is width times 4. A width of 100
            // gives 400 bytes.
            metrics.setLineSize(this.owner.getWidth() << 2);
            return metrics;
        }

        /**
         * Gets data inside the rectangle
         *
         * @param rect     Area to read
         * @param settings Read metrics
         * @param consumer Consumer implementation
         */
        @Override
        public final void loadRawData(Rectangle rect, RawDataSettings settings, RawDataCallback consumer) {
            this.owner.renderWithCallback(rect, consumer, settings);
        }

        /**
         * A value indicating whether source has alpha channel
         *
         * @return Alpha presence flag
         */
        @Override
        public final boolean isAlpha() {
            // The adapter always reports an alpha channel, whatever the owner holds.
            return true;
        }
    }

    /**
     * Processor that converts pixel data before saving it.
     */
    static final class ByteRowProcessor extends PixelDataProcessor {
        /**
         * Processes (rarely saves) pixel data.
         *
         * @param holder The RasterImage instance holding data.
         * @param rect   The area to access.
         * @param buf    A buffer with the pixel data.
         */
        @Override
        public final void process(RasterImage holder, Rectangle rect, int[] buf) {
            // Pixels are converted and written only while conversion is active. Otherwise the
            // buffer is not written to the image.
            if (ConversionState.isActive()) {
                PixelDataInfo pixelDataInfo = PixelDataSupport.createPixelDataInfo(holder, rect, buf);

                // Conversion runs before the pixels are written, using the image palette and the
                // info built from this buffer.
                ProcessorRegistry.getConverter(this).convert(holder, rect, buf, holder.getImagePalette(), pixelDataInfo);
                holder.updateArgb32Pixels(rect, buf);
            }
        }
    }

    /**
     * Processor which passes the pixel data through unchanged.
     */
    static final class PassThroughProcessor extends PixelDataProcessor {
        /**
         * Processes (rarely saves) pixel data.
         *
         * @param holder The RasterImage instance holding data.
         * @param rect   The area to access.
         * @param buf    A buffer with the pixel data.
         */
        @Override
        public final void process(RasterImage holder, Rectangle rect, int[] buf) {
            // The buffer is written exactly as given, with no conversion.
            holder.updateArgb32Pixels(rect, buf);
        }
    }
}
