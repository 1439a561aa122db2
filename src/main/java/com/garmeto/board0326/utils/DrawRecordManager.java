/*
 * Keeps an undo and redo history of drawing records as one process-wide instance. New records go
 * onto a saved list. Undo moves the newest saved record onto a deleted list, and redo moves the
 * newest deleted one back, so both lists act as stacks. Either call sets a flag that makes the
 * next add empty the deleted list, so redo is lost once new drawing follows an undo. init must run
 * before add, undo or redo, and release nulls both lists, so init is needed again after it.
 */
package com.garmeto.board0326.utils;

import com.garmeto.board0326.widget.brush.BrushTool;
import com.garmeto.board0326.widget.brush.DrawRecord;

import java.util.ArrayList;

public class DrawRecordManager {

    private boolean isRecentRecallOrUndo = false; //撤销操作 or 撤销后的恢复操作
    private ArrayList<DrawRecord> mSavePath;
    private ArrayList<DrawRecord> mDeletePath;
    private static DrawRecordManager instance;

    private DrawRecordManager() {
    }

    public static DrawRecordManager getInstance() {
        if (instance == null) {
            synchronized (DrawRecordManager.class){
                if (instance == null) {
                    instance = new DrawRecordManager();
                }
            }
        }
        return instance;
    }

    public void add(DrawRecord drawRecord) {
        if (isRecentRecallOrUndo) {
            mDeletePath.clear();
            isRecentRecallOrUndo = false;
        }
        mSavePath.add(drawRecord);
    }

    public ArrayList<DrawRecord> getSavePath() {
        return mSavePath;
    }

    public void init() {
        mSavePath = new ArrayList<>();
        mDeletePath = new ArrayList<>();
    }

    public void redo() {
        if (mDeletePath.size() == 0)
            return;
        DrawRecord deletePath = mDeletePath.get(mDeletePath.size() - 1);
        mSavePath.add(deletePath);
        mDeletePath.remove(mDeletePath.size() - 1);
        isRecentRecallOrUndo = true;
    }

    public void release() {
        if (mSavePath != null) {
            mSavePath.clear();
            mSavePath = null;
        }
        if (mDeletePath != null) {
            mDeletePath.clear();
            mDeletePath = null;
        }
    }

    /**
     * Copies the tool's start point, its release point and its prepared paint into the record and
     * stamps the given mode; it does not add the record to the history.
     */
    public void saveShapeResource(BrushTool tool, DrawRecord shape, int mode) {
        shape.drawType = mode;
        shape.startX = tool.getStartX();
        shape.startY = tool.getStartY();
        shape.endX = tool.getUpX();
        shape.endY = tool.getUpY();
        shape.brush = tool.preparePaint();
    }

    public void undo() {
        if (mSavePath.size() == 0)
            return;
        DrawRecord savePath = mSavePath.get(mSavePath.size() - 1);
        mDeletePath.add(savePath);
        mSavePath.remove(mSavePath.size() - 1);
        isRecentRecallOrUndo = true;
    }
}
