package lib.imaging.core.image.animation;

import lib.imaging.core.image.internal.common.exceptions.UnsupportedOperation;
import lib.imaging.core.image.internal.common.runtime.NativeCheck;
import lib.imaging.core.image.internal.common.util.NumberUtils;
import lib.imaging.core.image.internal.common.resources.DisposableResource;
import lib.imaging.core.image.sources.DataSource;
import lib.imaging.core.image.base.FrameResource;
import lib.imaging.core.image.base.UpdateRegion;
import lib.imaging.core.image.base.PixelBuffer;
import shaded.imaging.engine.core.model.RasterImage;
import shaded.imaging.engine.core.model.Rectangle;
import lib.imaging.core.image.base.RenderContext;
import shaded.imaging.engine.core.model.BaseImage;
import shaded.imaging.engine.core.model.OffsetStream;
import lib.imaging.core.image.base.FrameListener;
import shaded.imaging.engine.core.model.ReaderOptions;

import java.io.InputStream;

/**
 /// Represents a multi-frame image
 */
public final class AnimatedImageReader extends RasterImage {
    
    private AnimatedFrame[] frames;
    
    /// Current active frame
    private AnimatedFrame currentFrame;
    
    private FrameDecoder decoder;
    private int frameHeight;
    private int frameWidth;

    /**
     /// Initialize a new instance of AnimatedImageReader
     /// <param name="source">Image source</param>
     **/
    private AnimatedImageReader(DataSource source) {
        
        this(source, new ReaderOptions());
    }
    
    /// Initialize a new instance of AnimatedImageReader
    /// <param name="source">Image source</param>
    /// <param name="options">Reader options</param>
    
    private AnimatedImageReader(DataSource source, ReaderOptions options) {
        this(new OffsetStream(source), options);
    }
    
    /**
     * A null options argument is replaced by defaults without calling applyOptions; a non-null one
     * is applied here and also handed to every frame below.
     */
    private AnimatedImageReader(OffsetStream stream, ReaderOptions options) {
        // Apply constructor options
        if (options == null) {
            options = new ReaderOptions();
        } else {
            applyOptions(options);
        }
        
        setCallback(new FrameCallbackAdapter(this));
        transferOwnership(stream);
        // This checks the stream held after transferOwnership, so a null input stream fails here
        // with ArgumentNullException before any decoding is attempted.
        if ((getOffsetStream().getBaseStream() == null)) {
            throw new lib.imaging.core.image.internal.common.exceptions.ArgumentNullException("The stream is null.");
        }
        
        // Create image decoder
        if ((decoder == null)) {
            // The decoder must be parsed before height, width and frame count are read from it
            // below.
            decoder = new FrameDecoder(getOffsetStream().getBaseStream());
            decoder.parse();
        }
        
        // Size is taken once from the decoder and shared by the reader; each AnimatedFrame reads
        // it back through getHeight and getWidth while being built.
        this.frameHeight = decoder.getHeight();
        this.frameWidth = decoder.getWidth();
        
        int numFrames;
        
        // Create image container
        if ((decoder.getFrameCount() > 0)) {
            // A reported count of zero or less still yields one frame, so frames[0] below always
            // exists.
            numFrames = decoder.getFrameCount();
        } else {
            numFrames = 1;
        }
        
        // Frames are built only after the decoder and size fields are set, because the
        // AnimatedFrame constructor reads both through this reader.
        frames = new AnimatedFrame[numFrames];
        for (int i = 0; (i < numFrames); i++) {
            frames[i] = new AnimatedFrame(this, i, options);
        }
        
        // Select first frame
        currentFrame = frames[0];
        
        // Adjust offset
        if (!NativeCheck.isAvailable()) {
            // A one-element array lets adjustOffset hand back the corrected position, which is
            // then stored in streamPosition.
            long[] offset = {this.streamPosition};
            BaseImage.adjustOffset(offset, stream.getBaseStream());
            this.streamPosition = offset[0];
        }
    }
    
    /// Initialize a new instance of AnimatedImageReader
    /// <param name="stream">Image data</param>
    public AnimatedImageReader(InputStream stream) {
        
        this(DataSource.fromStream(stream));
    }
    
    /// Initialize a new instance of AnimatedImageReader
    /// <param name="stream">Image data</param>
    /// <param name="options">Reader options</param>
    public AnimatedImageReader(InputStream stream, ReaderOptions options) {
        this(DataSource.fromStream(stream), options);
    }
    
    /// Copy frames collection
    /// <returns>Returns a copy of the frames array</returns>
    private AnimatedFrame[] copyFrames() {
        ensureReady();
        return frames.clone();
    }
    
    /**
     /// Flush buffers of all frames; stops at the first frame that fails
     **/
    @Override
    public final boolean flushIfNeeded() {
        // Later frames are not flushed once one returns false, and that false is what the caller
        // gets.
        boolean result = true;
        
        // copy frames set
        AnimatedFrame[] list = this.copyFrames();
        
        for (int i = 0; (i < list.length); i++) {
            result = list[i].flushIfNeeded();
            if (!result) {
                break;
            }
        }
        
        return result;
    }
    
    /// Release all image resources
    @Override
    protected final void release() {
        if ((frames != null)) {
            for (AnimatedFrame frame : frames) {
                // dispose frames that hold disposable resources
                DisposableResource resource = NumberUtils.tryCast(frame, DisposableResource.class);
                // Frames that are not DisposableResource are skipped, and each frame is released
                // before the decoder.
                if (resource != null) {
                    resource.dispose();
                }
            }
        }
        
        // now we can safely dispose the decoder
        this.decoder.dispose();
        super.release();
    }
    
    /// Return the block size for the stream
    @Override
    public final long getBufferSize() {
        // The block size is fixed at 8192 bytes, the same value each AnimatedFrame returns.
        return 8192;
    }
    
    /// Apply the range to all frames
    @Override
    public final void applyRange(int start, int length, int step) {
        ensureReady();
        // copy frames
        AnimatedFrame[] frames = copyFrames();
        // Every frame gets the same start, length and step.
        for (AnimatedFrame frame : frames) {
            frame.applyRange(start, length, step);
        }
    }
    
    /// Return current frame pixel count
    @Override
    public final int getPixelCount() {
        ensureReady();
        // This counts the current frame only, not the sum over all frames.
        return getCurrentFrame().getPixelCount();
    }
    
    /**
     /// This method is not implemented
     /// <param name="dst">Output source</param>
     **/
    @Override
    protected final void saveData(DataSource dst) {
        // Saving is not supported and this always throws.
        throw new UnsupportedOperation("The method is not implemented");
    }
    
    /**
     /// Draw current frame
     /// <param name="src">Input source</param>
     /// <param name="target">Render target</param>
     /// <param name="srcRect">Source rectangle</param>
     **/
    @Override
    public final void drawFrame(DataSource src, RenderContext target, Rectangle srcRect) {
        ensureReady();
        // The source is rebound to the base stream only after the current frame has drawn.
        currentFrame.drawFrame(src, target, srcRect);
        // Set data source
        setSource(getOffsetStream().getBaseStream());
    }
    
    @Override
    public final int getHeight() {
        ensureReady();
        return frameHeight;
    }
    
    @Override
    public final int getWidth() {
        ensureReady();
        return frameWidth;
    }
    
    /**
     /// Disposed all loaded frames
     **/
    @Override
    public final void dispose() {
        // copy frames
        AnimatedFrame[] frames = this.copyFrames();
        // dispose all frames
        for (int i = 0; i < frames.length; i++) {
            frames[i].dispose();
        }
        super.dispose();
    }
    
    /**
     * AnimatedFrame reads column and row counts from this decoder to set its pixel count.
     */
    public final FrameDecoder getDecoder() {
        return decoder;
    }
    
    /// Return current frame
    public final AnimatedFrame getCurrentFrame() {
        ensureReady();
        return currentFrame;
    }
    
    /// Render rows of the current frame
    /// <param name="source">Bounds in which the rows will be rendered.</param>
    /// <param name="rows">A rows to render.</param>
    @Override
    protected final void renderRows(Rectangle source, int[] rows) {
        ensureReady();
        getCurrentFrame().drawRows(source.getBounds(), rows);
    }
    
    /// Forwards frame events to the current frame of the owning image
    static final class FrameCallbackAdapter implements FrameListener {
        private final AnimatedImageReader owner;
        
        public FrameCallbackAdapter(final AnimatedImageReader largeImage) {
            this.owner = largeImage;
        }
        
        @Override
        public final void onFrame(Rectangle bounds, PixelBuffer buffer) {
            owner.ensureReady();
            // Events go to whichever frame is current when they arrive, with bounds reduced to
            // getBounds.
            owner.getCurrentFrame().onFrame(bounds.getBounds(), buffer);
        }
        
        @Override
        public final FrameResource getResource() {
            // Unlike onFrame and onUpdate, getResource and isReady do not call ensureReady on the
            // owner directly.
            return (owner.getCurrentFrame()).getResource();
        }
        
        @Override
        public final void onUpdate(Rectangle bounds, FrameResource frame, UpdateRegion updateRegions) {
            owner.ensureReady();
            (owner.getCurrentFrame()).onUpdate(bounds.getBounds(), frame, updateRegions);
        }
        
        @Override
        public final boolean isReady() {
            return owner.getCurrentFrame().isReady();
        }
    }
}
