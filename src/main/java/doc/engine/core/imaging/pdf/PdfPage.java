/*
 * Wraps one already parsed page so it can be handled as a renderable on its own. It always reports
 * itself loaded, load does nothing, and width, height and page object come straight from the
 * wrapped page, while resizing, mode and rendering throw.
 */
package doc.engine.core.imaging.pdf;

import doc.engine.core.imaging.internal.shared.errors.UnsupportedOperation;
import doc.engine.core.imaging.internal.shared.errors.UnsupportedMode;
import doc.engine.core.imaging.model.DocumentPage;
import doc.engine.core.imaging.io.DataSource;
import doc.engine.core.imaging.base.RenderableBase;

public final class PdfPage extends RenderableBase implements Renderable {
    /**
     * Set once by the constructor and never replaced.
     */
    private final DocumentPage page;

    public PdfPage(DocumentPage p) {
        page = p;
    }

    @Override
    public final boolean isLoaded() {
        return true;
    }

    @Override
    public final long getMaxCacheBytes() {
        // 1 << 20 is 1048576 bytes, the same limit PdfDocument returns.
        return 1 << 20;
    }

    @Override
    public final void setSize(int i0, int i1, int i2) {

        throw new UnsupportedOperation();
    }

    @Override
    public final int getMode() {
        throw new UnsupportedMode();
    }

    @Override
    protected final void renderTo(DataSource cache) {

        throw new UnsupportedOperation();
    }

    @Override
    public final DocumentPage getPageObject() {
        return page;
    }

    @Override
    public final float getPageWidth() {
        return page.getWidth();
    }

    @Override
    public final float getPageHeight() {
        return page.getHeight();
    }

    @Override
    public final void load() {
    }
}
