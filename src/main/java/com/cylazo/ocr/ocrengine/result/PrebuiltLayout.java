/*
 * Collects PrebuiltBlock objects in order and prints the whole tree as an indented text report:
 * the blocks, their region rectangles, their lines and each line's word rectangles. clear cascades
 * through every block and, through each block, every line.
 */
package com.cylazo.ocr.ocrengine.result;

import java.util.ArrayList;

public class PrebuiltLayout {
    private ArrayList<PrebuiltBlock> mBlocks = new ArrayList<PrebuiltBlock>();

    public int getBlocksCount() {
        return mBlocks.size();
    }

    ArrayList<PrebuiltBlock> getBlocks() {
        return mBlocks;
    }

    public void addBlock(PrebuiltBlock block) {
        if (block != null) {
            mBlocks.add(block);
        }
    }

    /**
     * Returns null for any index outside 0..size-1, including every index on an empty layout.
     */
    public PrebuiltBlock getBlock(int idx) {
        if (idx < 0 || idx >= mBlocks.size()) {
            return null;
        }
        return mBlocks.get(idx);
    }

    void clear() {
        if (this.mBlocks != null) {
            int iSize = this.mBlocks.size();
            for (int j = 0; j < iSize; ++j) {
                this.mBlocks.get(j).clear();
            }

            this.mBlocks.clear();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("<PreBuilt Result>\n\n");
        // Indentation shows depth: block headers start at column 0, region rows at two spaces,
        // line headers at four and word rows at seven; a line header is printed even when that
        // line has no word rectangles.
        for (int ii = 0; ii < mBlocks.size(); ii++) {
            builder.append("[" + ii + "]" + " block\n");
            PrebuiltBlock block = getBlock(ii);
            builder.append(block.toString());

            int jSize = block.getLinesCount();
            for (int jj = 0; jj < jSize; jj++) {
                builder.append("    [" + jj + "]" + " line \n");
                PrebuiltLine line = block.getLine(jj);
                builder.append(line.toString());
            }
        }

        return builder.toString();
    }
}
