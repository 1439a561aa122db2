/*
 * Holds page content in its render context and draws it onto a Surface that also carries the
 * page's width, height and current transform. load fills this view from the source stream through
 * a RecordReader, and renderTo writes it back to a cache through a RecordWriter. newCommand turns
 * three-element operator arrays into RasterOptions, and processOperator syncs the surface
 * transform before a state command runs. createRasterizer draws the view onto its surface through
 * a SurfaceRasterizer.
 */
package doc.engine.core.imaging.view;

import doc.engine.core.imaging.commands.StateCommand;
import doc.engine.core.imaging.commands.Command;
import doc.engine.core.imaging.internal.shared.errors.UnsupportedOperation;
import doc.engine.core.imaging.internal.shared.serialization.RecordReader;
import doc.engine.core.imaging.internal.shared.serialization.RecordWriter;
import doc.engine.core.imaging.internal.shared.lang.TypeUtils;
import doc.engine.core.imaging.internal.shared.drawing.RasterDrawing;
import doc.engine.core.imaging.internal.shared.state.StateUtils;
import doc.engine.core.imaging.internal.shared.util.Converter;
import doc.engine.core.imaging.internal.shared.surface.Surface;
import doc.engine.core.imaging.internal.shared.raster.Rasterizer;
import doc.engine.core.imaging.internal.shared.rasterizers.SurfaceRasterizer;
import imaging.engine.sdk.core.emf.EmfRenderer;
import doc.engine.core.imaging.rendering.RenderContext;
import doc.engine.core.imaging.records.RasterOptions;
import doc.engine.core.imaging.records.RasterOptionsBase;
import doc.engine.core.imaging.records.SaveOptions;
import doc.engine.core.imaging.io.DataSource;
import doc.engine.core.imaging.base.ColorValue;
import doc.engine.core.imaging.base.RenderOptions;
import shaded.imaging.engine.core.model.OffsetStream;

public class PageView extends EmfRenderer {
    private boolean loaded;
    private Surface surface = new Surface();

    /**
     * The given surface itself is stored, not a copy, so size and transform changes made through
     * this view are seen by every other holder of it.
     */
    public static PageView wrap(Surface s) {

        PageView result = new PageView();
        result.surface = s;
        return result;
    }

    @Override
    public boolean isLoaded() {
        // Loaded here means the context holds at least one entry, which is separate from the
        // loaded flag that load sets.
        return getContext().size() > 0;
    }

    public final Surface getSurface() {
        return surface;
    }

    @Override
    public long getMaxCacheBytes() {
        return 32768;
    }

    @Override
    public void setSize(int i0, int i1, int i2) {
        // The third argument is ignored; only width and height reach the surface.
        Surface s = surface;
        s.setWidth(i0);
        s.setHeight(i1);
    }

    @Override
    public int getMode() {
        throw new UnsupportedOperation();
    }

    public final int processOperator(Command command) {
        // State commands push the current context transform onto the surface first
        if (TypeUtils.isInstance(command, StateCommand.class)) {
            Surface s = surface;
            RenderContext c = getContext();
            // The context is prepared before its transform is read, and the surface receives that
            // transform before the command is processed.
            StateUtils.prepare(c);
            s.setTransform(StateUtils.getTransform(c));
        }
        return getContext().process(command);
    }

    @Override
    public RenderOptions newCommand(Object[] operator) {
        // Only an array of color, width and height becomes raster options. For example, {color,
        // 640, 480} gives a RasterOptions with a copy of color as background, width 640 and height
        // 480. Any other length, a first element that will not cast, or a size that will not
        // convert goes to the base class instead.
        if (operator.length != 3) {
            return super.newCommand(operator);
        }
        ColorValue data = new ColorValue();
        try {
            TypeUtils.cast(operator[0], ColorValue.class)
                .copyTo(data);
        }
        catch (RuntimeException ex) {
            return super.newCommand(operator);
        }

        int width, height;
        try {
            width = Converter.toInt(operator[1]);
        }
        catch (RuntimeException ex) {
            return super.newCommand(operator);
        }
        try {
            height = Converter.toInt(operator[2]);
        }
        catch (RuntimeException ex) {
            return super.newCommand(operator);
        }
        RasterOptionsBase command = new RasterOptions();
        command.setBackground(data);
        command.setWidth(width);
        command.setHeight(height);
        return command;
    }

    @Override
    protected final void renderTo(DataSource cache) {
        OffsetStream p = new OffsetStream(cache);
        // The stream is closed even when writing throws.
        try {
            new RecordWriter(p).write(this);
        }
        finally {
            p.close();
        }
    }

    @Override
    public int getHeight() {
        return surface.getHeight();
    }

    @Override
    public int getWidth() {
        return surface.getWidth();
    }

    @Override
    public void load() {
        checkState();
        if (!loaded) {
            RecordReader p = new RecordReader(getSource().getStream());
            try {
                p.read(this);
            }
            finally {
                p.close();
            }
            // Set only after reading finishes, so a read that throws leaves the flag false and the
            // next load reads again.
            loaded = true;
        }
    }

    @Override
    public final Rasterizer createRasterizer(SaveOptions options) {

        RasterOptions settings;
        settings = TypeUtils.tryCast(options, RasterOptions.class);
        // Options that are not RasterOptions give a max size of 0.
        int maxSize = settings != null ? settings.getMaxSize() : 0;

        Rasterizer r = new SurfaceRasterizer(surface);
        RasterDrawing.render(r.getGraphics(), this, getSource(), maxSize);
        // The rasterizer is returned already drawn on.
        return r;
    }
}
