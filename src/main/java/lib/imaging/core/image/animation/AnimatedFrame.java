package lib.imaging.core.image.animation;

import lib.imaging.core.image.internal.common.exceptions.UnsupportedOperation;
import lib.imaging.core.image.internal.common.loaders.FrameLoader;
import lib.imaging.core.image.sources.DataSource;
import lib.imaging.core.image.base.BaseFrame;
import shaded.imaging.engine.core.model.ReaderOptions;

/**
 /// Represents a single frame of an AnimatedImageReader
 */
public final class AnimatedFrame extends BaseFrame {
    
    private int index;
    
    private int height;
    
    private int width;
    
    private int pixelCount;
    
    /**
     /// Initialize a new instance of AnimatedFrame class
     /// <param name="image">Image owner</param>
     /// <param name="index">Frame index</param>
     /// <param name="options">Reader options</param>
     **/
    public AnimatedFrame(AnimatedImageReader image, int index, ReaderOptions options) {
        // The frame is attached to the reader before its size and decoder are read.
        this.attachTo(image);
        this.index = index;
        // Each frame starts with the reader's full size; setSize may change it later.
        this.height = image.getHeight();
        this.width = image.getWidth();
        // This is the decoder's column count times its row count, not width times height; 10
        // columns and 4 rows give 40.
        this.pixelCount = (image.getDecoder().getColumnCount() * image.getDecoder().getRowCount());
        // The loader is given this frame's index so it loads this frame's data.
        setCallback(new FrameLoader(image, this.index, options));
    }
    
    
    /**
     /// Set the frame size
     /// <param name="w">Frame width</param>
     /// <param name="h">Frame height</param>
     **/
    @Override
    protected final void setSize(int w, int h) {
        // pixelCount stays as set in the constructor.
        this.width = w;
        this.height = h;
    }
    
    /**
     /// Return the block size for the stream
     **/
    @Override
    public final long getBufferSize() {
        return 8192;
    }
    
    /**
     /// Return current frame pixel count
     /// <returns>Returns the number of pixels in the frame.</returns>
     **/
    @Override
    public final int getPixelCount() {
        return pixelCount;
    }
    
    /**
     /// This method is not implemented
     /// <param name="dst">Output source</param>
     **/
    @Override
    protected final void saveData(DataSource dst) {
        // Saving a single frame is not supported and this always throws.
        throw new UnsupportedOperation("Protected method SaveData not implemented.");
    }
    
    
    /**
     /// Does nothing for a frame
     /// <param name="source">Frame source</param>
     **/
    @Override
    public final void setSource(DataSource source) {
    }
    
    /**
     /// Get frame height
     /// <returns>Returns current frame height</returns>
     **/
    @Override
    public final int getHeight() {
        return height;
    }
    
    /**
     /// Get frame width
     /// <returns>Returns current frame width</returns>
     **/
    @Override
    public final int getWidth() {
        return width;
    }
}
