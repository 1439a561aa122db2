/*
 * Opens a multi-page document from a DataSource through RawDocument, reads size, version and page
 * count from its info dictionary, and builds one DocumentPage per page. Construction fails with
 * InvalidDocumentException when the adjusted count is zero or less. Loading state and rewind are
 * delegated to the first page, so rewinding the document loads page 0 only. Pixel, bit-depth and
 * write operations are unsupported, and disposal releases the RawDocument the pages share.
 */
package shaded.imaging.engine.core.multipage;

import shaded.imaging.engine.core.internal.runtime.conversion.NumberUtils;
import shaded.imaging.engine.core.internal.runtime.errors.InvalidDocumentException;
import shaded.imaging.engine.core.internal.runtime.errors.UnsupportedOperation;
import shaded.imaging.engine.core.internal.runtime.rawdocument.RawDocument;
import shaded.imaging.engine.core.io.DataSource;
import shaded.imaging.engine.core.loading.DocumentLoadOptions;
import shaded.imaging.engine.core.metadata.PdfDictionary;
import shaded.imaging.engine.core.model.BaseImage;
import shaded.imaging.engine.core.model.ReaderOptions;

public class PagedDocument extends BaseImage implements MultipageElement
{

    private final RawDocument rawDocument;
    private final PdfDictionary catalog;
    private final int height;
    private final int width;
    private int pageCount;
    private final DocumentPage[] pages;
    private final DocumentPage firstPage;

    public PagedDocument(DataSource dataSource, ReaderOptions options)
    {
        rawDocument = new RawDocument(dataSource, NumberUtils.castAs(options, DocumentLoadOptions.class));
        rawDocument.initialize();
        catalog = rawDocument.getInfo();
        height = NumberUtils.toInt(catalog.getHeightValue());
        width = NumberUtils.toInt(catalog.getWidthValue());
        int _version = catalog.getVersion();
        int _pageCount = catalog.getPageCount();
        // From version 400 on, one is subtracted from the reported count.
        this.pageCount = _version >= 400 ? _pageCount - 1 : _pageCount;
        if(this.pageCount <= 0)
        {
            // The raw document is disposed before throwing because a failed constructor leaves the
            // caller no object to dispose.
            rawDocument.dispose();
            throw new InvalidDocumentException("This document not be contained pages");
        }
        pages = new DocumentPage[this.pageCount];
        for(int i = 0; i < pages.length; i++)
        {
            // Every page receives this document and the same RawDocument, so page loads go through
            // one shared reader.
            pages[i] = new DocumentPage(this, rawDocument, i);
        }
        // Cached because isLoaded and rewind both delegate to this page.
        firstPage = pages[0];
    }

    @Override
    public boolean isLoaded()
    {
        DocumentPage page = firstPage;
        return page != null && page.isLoaded();
    }

    @Override
    protected final void releaseManagedResources()
    {
        // The RawDocument is disposed here once, by the document, rather than by any of its pages.
        rawDocument.dispose();
        super.releaseManagedResources();
    }

    @Override
    public long getFileFormat()
    {
        // Returns the fixed value 524288 (512 * 1024) regardless of the document's content.
        return 512L * 1024;
    }

    @Override
    public void readData(int pageIndex, int offset, int count)
    {
        throw new UnsupportedOperation();
    }

    @Override
    public int getBitsPerPixel()
    {
        throw new UnsupportedOperation();
    }

    @Override
    protected final void writeStream(DataSource toStream)
    {
        throw new UnsupportedOperation();
    }

    @Override
    public int getHeight()
    {
        return height;
    }

    @Override
    public int getWidth()
    {
        return width;
    }

    @Override
    public void rewind()
    {
        // Only the first page is reloaded; other pages are not touched.
        DocumentPage page = firstPage;
        if(page != null)
        {
            page.rewind();
        }
    }

    @Override
    public final PdfDictionary getDocumentInfo()
    {
        return catalog;
    }
}
