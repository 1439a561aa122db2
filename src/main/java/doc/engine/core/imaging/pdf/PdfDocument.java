/*
 * Parses its source stream on first use and exposes the result as a renderable document. getPages
 * and getRoot call ensureLoaded, which runs load once. load passes the stream to a DocumentParser
 * with a DocumentHandler over a ResourceStore built from the load options. It then keeps the
 * DocumentRoot, the store's render handle and one PdfPage per parsed page. Size and page-object
 * queries answer from the first page, while resizing, mode and rendering throw.
 */
package doc.engine.core.imaging.pdf;

import doc.engine.core.imaging.internal.shared.errors.UnsupportedOperation;
import doc.engine.core.imaging.internal.shared.errors.UnsupportedMode;
import doc.engine.core.imaging.internal.shared.parsing.DocumentParser;
import doc.engine.core.imaging.internal.shared.building.DocumentHandler;
import doc.engine.core.imaging.internal.shared.lang.TypeUtils;
import doc.engine.core.imaging.internal.shared.input.ParserInput;
import doc.engine.core.imaging.internal.shared.storage.ResourceStore;
import doc.engine.core.imaging.internal.shared.storage.ResourceStores;
import doc.engine.core.imaging.internal.shared.streams.InputStreamAdapter;
import doc.engine.core.imaging.internal.shared.util.RenderHandle;
import doc.engine.core.imaging.collections.ItemList;
import doc.engine.core.imaging.model.DocumentPage;
import doc.engine.core.imaging.model.DocumentRoot;
import doc.engine.core.imaging.io.DataSource;
import doc.engine.core.imaging.base.RenderableBase;
import shaded.imaging.engine.core.model.OffsetStream;

public final class PdfDocument extends RenderableBase implements Renderable {
    private final OffsetStream source;
    private RenderHandle renderer;
    private DocumentRoot root;
    private PdfPage[] pages;
    private boolean loaded = false;

    public PdfDocument(OffsetStream source) {
        this.source = source;
    }

    private PdfPage[] getPages() {
        ensureLoaded();
        return pages;
    }

    private DocumentRoot getRoot() {
        ensureLoaded();
        return root;
    }

    /**
     * Both this and load lock on the instance, so concurrent first callers parse the source only
     * once; load sets the flag itself, so the assignment here only repeats it.
     */
    private synchronized void ensureLoaded() {
        if (!loaded) {
            load();
            loaded = true;
        }
    }

    @Override
    public final boolean isLoaded() {
        return loaded;
    }

    @Override
    protected final void releaseResources() {
        // The handle is null before load and after an earlier release, so a second release skips
        // disposal; it is dropped before the base class releases its own resources.
        if (renderer != null) {
            renderer.dispose();
            renderer = null;
        }
        super.releaseResources();
    }

    @Override
    public final long getMaxCacheBytes() {
        return 1048576;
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
        // Reads the root's page list rather than the pages array, and returns the first page, or
        // null for a document with no pages.
        if (getRoot().getPageList().size() == 0) {
            return null;
        }
        return getRoot().getPageList().get(0);
    }

    @Override
    public final float getPageWidth() {
        PdfPage[] p = getPages();
        if (p.length == 0) {
            // With no pages the width falls back to the default TypeUtils gives for int, widened
            // to float; getPageHeight does the same.
            return (int) TypeUtils.defaultValue(int.class);
        }
        return p[0].getPageWidth();
    }

    @Override
    public final float getPageHeight() {
        PdfPage[] p = getPages();
        if (p.length == 0) {
            return (int) TypeUtils.defaultValue(int.class);
        }
        return p[0].getPageHeight();
    }

    @Override
    public final synchronized void load() {
        if (loaded) {
            return;
        }
        // The flag is set before parsing, so any later call, including one after a parse that
        // threw, returns at once instead of parsing again.
        loaded = true;

        InputStreamAdapter p = new InputStreamAdapter(source.getStream());
        DocumentParser s = new DocumentParser();
        ResourceStore store = ResourceStores.create(getLoadOptions());
        DocumentHandler c = new DocumentHandler(store);
        s.parse(new ParserInput(p, c));

        root = c.getRoot();
        renderer = store.getRenderHandle();
        ItemList<DocumentPage> pages = root.getPageList();

        this.pages = new PdfPage[pages.size()];
        for (int index = 0; index < this.pages.length; ++index) {
            this.pages[index] = new PdfPage(pages.get(index));
            // Each page gets the same load options that the resource store was built from.
            this.pages[index].setLoadOptions(getLoadOptions());
        }
    }
}
