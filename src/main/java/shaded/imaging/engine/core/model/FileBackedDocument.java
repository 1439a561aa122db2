/*
 * Wraps a file opened by path as an OffsetStream, recording its location from the opened
 * SourceInfo. fromFile validates the path, opens it through FileIO and builds the instance.
 * onDispose runs before the base disposal and deletes the file only when both the delete flag and
 * the pending flag are set.
 */
package shaded.imaging.engine.core.model;

import shaded.imaging.engine.core.internal.runtime.errors.ArgumentNullException;
import shaded.imaging.engine.core.internal.runtime.files.FileIO;
import shaded.imaging.engine.core.internal.runtime.utils.MessageBuilder;
import shaded.imaging.engine.core.io.SourceInfo;

public final class FileBackedDocument
        extends OffsetStream
{
    private final String fileLocation;
    private final boolean deleteOnDispose;
    private boolean fileDeletePending;

    private FileBackedDocument(SourceInfo source,
                               boolean temporary,
                               boolean leaveOpen,
                               boolean writable,
                               boolean seekable)
    {
        // The base class always receives true for its second argument, along with the seekable
        // flag passed in.
        super(source,
                true,
                seekable);
        deleteOnDispose = false;
        fileDeletePending = false;
        // The stored location is the file name reported by the opened source, not the string given
        // to fromFile.
        fileLocation = source.getFileName();
    }

    /**
     * Opens a new FileBackedDocument for the file provided.
     * @param fileLocation the file to open.
     * @param deleteOnDispose not used; the file is never deleted by this document.
     * @return the new file backed document instance.
     */
    static FileBackedDocument fromFile(final String fileLocation, final boolean deleteOnDispose)
    {
        // Null and empty paths are both rejected with the same argument-null error before any file
        // is opened.
        if(MessageBuilder.isNullOrEmpty(fileLocation))
        {
            throw new ArgumentNullException("fileLocation");
        }

        final SourceInfo source = FileIO.open(fileLocation, 3, 3, 3);
        return new FileBackedDocument(source, false, false, true, true);
    }

    @Override
    protected final void onDispose()
    {
        if(deleteOnDispose && fileDeletePending)
        {
            FileIO.delete(fileLocation);
            fileDeletePending = false;
        }
        // Base disposal runs last, after any deletion attempt.
        super.onDispose();
    }
}
