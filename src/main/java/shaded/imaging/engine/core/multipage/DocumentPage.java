/*
 * Represents one page of a PagedDocument as a BaseImage that shares the document's RawDocument and
 * copies its size. Pixel reads, bit depth and stream writing throw UnsupportedOperation. rewind
 * asks the raw document to load this page, and isLoaded always reports false.
 */
package shaded.imaging.engine.core.multipage;

import shaded.imaging.engine.core.internal.runtime.errors.UnsupportedOperation;
import shaded.imaging.engine.core.internal.runtime.rawdocument.RawDocument;
import shaded.imaging.engine.core.io.DataSource;
import shaded.imaging.engine.core.metadata.PdfDictionary;
import shaded.imaging.engine.core.model.BaseImage;

public class DocumentPage extends BaseImage implements MultipageElement
{
    private final PagedDocument owner;
    private int pageIndex;
    private final int pageHeight;
    private final int pageWidth;
    private final RawDocument rawDocument;
    private final PdfDictionary pageDictionary;

    DocumentPage(PagedDocument document, RawDocument rawDocument, int pageIndex)
    {
        owner = document;
        this.pageIndex = pageIndex;
        // Every page reports the owning document's height and width, not a size of its own.
        pageHeight = document.getHeight();
        pageWidth = document.getWidth();
        this.rawDocument = rawDocument;
        pageDictionary = rawDocument.getInfo();
    }

    @Override
    public boolean isLoaded()
    {
        // Always false, so StreamDocument rewinds this page before writing to or saving into its
        // own backing stream.
        return false;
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
        return pageHeight;
    }

    @Override
    public int getWidth()
    {
        return pageWidth;
    }

    /**
     * pageIndex is zero-based here; for raw version 400 or above, index 0 loads page 1, while
     * older versions load page 0. The method is synchronized on the page, so concurrent rewinds of
     * the same page run one at a time.
     */
    @Override
    public synchronized void rewind()
    {
        // From version 400 on, page numbers are shifted by one.
        if(rawDocument.getVersion() >= 400)
        {
            rawDocument.loadPage(pageIndex + 1);
        }
        else
        {
            rawDocument.loadPage(pageIndex);
        }
    }

    public final int getPageIndex()
    {
        return pageIndex;
    }

    @Override
    public final PdfDictionary getDocumentInfo()
    {
        return pageDictionary;
    }
}
