/*
 * Collects the barcode blocks found in one recognition run, together with the elapsed time
 * inherited from ResultLayout, and serializes the whole result as XML or JSON; vCard output is
 * refused with an exception. Blocks are appended through addBlock and read back by index. Each
 * block writes its own fragment, which this class wraps in a layout element. The elapsed time is
 * written only when it is positive, so a layout that was cleared or never timed leaves it out.
 */
package com.cylazo.ocr.ocrengine.result;

import com.cylazo.ocr.ocrengine.utils.JSonStringHelper;
import com.cylazo.ocr.ocrengine.utils.RecognizeException;
import com.cylazo.ocr.ocrengine.utils.XMLStringHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The layout structure for bar code recognition.
 * 
 */
public class BarcodeLayout extends ResultLayout implements LayoutFormatter, Serializable {

    private static final long serialVersionUID = -7488441997640599084L;
    
    /**
     * Kept in insertion order; index positions are what getBlock and the serializers use.
     */
    private ArrayList<BarcodeBlock> mBlocks;
    
    public BarcodeLayout() {
        mBlocks = new ArrayList<BarcodeBlock>();
        // Barcode result type
        mType = 2;        
    }
    
    /**
     * Return number of defined block.
     * 
     * @return Number of blocks to recognize.
     */
    public int getBlocksCount(){
        return mBlocks.size();
    }
    
    /**
     * Returns the backing list itself, so package callers that add or remove entries change this
     * layout directly and bypass the null check in addBlock.
     */
    ArrayList<BarcodeBlock> getBlocks() {
        return mBlocks;
    }

    /**
     * Add a barcode block; null is ignored.
     * 
     * @param barcodeBlock
     */
    public void addBlock(BarcodeBlock barcodeBlock) {
        if (barcodeBlock != null) {
            mBlocks.add(barcodeBlock);
        }
    }
    
    /**
     * Get barcode block.
     * 
     * @param idx of Block, index: 0 ~ No of Blocks
     * @return Pointer of block data
     */
    public BarcodeBlock getBlock(int idx){
        // Out-of-range indices, including any index on an empty layout, yield null instead of
        // throwing; for example, with two blocks getBlock(2) returns null.
        BarcodeBlock block = null;
        
        if(idx>=0 && idx<mBlocks.size()){
            block = mBlocks.get(idx);
        }
        
        return block; 
    }
    
    
    /**
     * Clear every data of blocks.
     */
    public void clear() {
        if(mBlocks!=null){
            int blockSize = mBlocks.size();
            // Each block is cleared before the list is emptied, which also resets any block object
            // still referenced elsewhere.
            for (int blockIdx = 0; blockIdx < blockSize; blockIdx++) {
                BarcodeBlock block = mBlocks.get(blockIdx);
                block.clear();
            }
            
            mBlocks.clear();
        }
        
        // Setting the time to 0 makes both serializers skip the elapsed-time entry until
        // setElapsedTime stores a positive value.
        mTime = 0;
    }

    @Override
    public String toString(){
        if(mBlocks != null){
            StringBuilder sb = new StringBuilder();
            
            // Each block contributes its line text followed by a newline, so n blocks give n lines
            // and an empty layout gives an empty string.
            for(int block_idx=0;block_idx<mBlocks.size();block_idx++) {
                sb.append(mBlocks.get(block_idx).toString());
                sb.append("\n");
            }
            
            return sb.toString();
        } else {
            return "";
        }
    }
    
    @Override
    public String toXML() throws RecognizeException {
        return toXMLString();
    }
    
    @Override
    public String toJson() throws RecognizeException {
        return toJSonString();
    }
    
    /**
     * Always throws, so callers asking this layout for vCard output must handle
     * RecognizeException.
     */
    @Override
    public String toVCard() throws RecognizeException {
        // Not supported
        throw new RecognizeException(17);
    }
    
    
    private String toXMLString() {
        StringBuilder layoutContent = new StringBuilder();
        
        // The XML declaration comes first, then a single layout root whose children are the
        // optional elapsed time and one block element per entry.
        String declaration = XMLStringHelper.getDeclaration();
        layoutContent.append(declaration);
        layoutContent.append("\n");
        
        String layoutTag = "layout";
        layoutContent.append("<" + layoutTag + ">");
        layoutContent.append("\n");
        
        if (mTime > 0) {
            layoutContent.append(XMLStringHelper.getElapsedTime(mTime));
            layoutContent.append("\n");
        }
        
        // Block
        int blockCount = getBlocksCount();
        // Indices stay below getBlocksCount, so getBlock never returns null here.
        for (int idx = 0; idx < blockCount; idx++) {
            BarcodeBlock block = getBlock(idx);
            layoutContent.append(block.toXML());
        }
        
        layoutContent.append("</" + layoutTag + ">");
        layoutContent.append("\n");
        
        return layoutContent.toString();
    }
    
    private String toJSonString() {
        StringBuilder layoutContent = new StringBuilder();
        
        // Builds nested wrappers: an outer object holding a layout array, which holds one object
        // with the optional elapsed time and a block array. The closing calls below unwind them in
        // reverse order.
        layoutContent.append(JSonStringHelper.getElementStartString());
        layoutContent.append(JSonStringHelper.getNewLine());

        layoutContent.append(JSonStringHelper.getLayoutStartString());
        layoutContent.append(JSonStringHelper.getArrayStartString());
        layoutContent.append(JSonStringHelper.getNewLine());

        layoutContent.append(JSonStringHelper.getElementStartString());
        layoutContent.append(JSonStringHelper.getNewLine());

        if (mTime > 0) {
            layoutContent.append(JSonStringHelper.getElapsedTime(mTime));
            layoutContent.append(JSonStringHelper.getNewLine());
        }

        layoutContent.append(JSonStringHelper.getBlockStartString());
        layoutContent.append(JSonStringHelper.getArrayStartString());
        layoutContent.append(JSonStringHelper.getNewLine());

        // Block
        int blockCount = getBlocksCount();
        for (int idx = 0; idx < blockCount; idx++) {
            BarcodeBlock block = getBlock(idx);
            layoutContent.append(block.toJson());
            // A comma goes after every block but the last; with three blocks, indices 0 and 1 get
            // a comma and index 2 gets only a newline.
            if (idx < blockCount - 1)
                layoutContent.append(JSonStringHelper.getComma() + JSonStringHelper.getNewLine());
            else
                layoutContent.append(JSonStringHelper.getNewLine());
        }

        layoutContent.append(JSonStringHelper.getArrayEndString());
        layoutContent.append(JSonStringHelper.getNewLine());

        layoutContent.append(JSonStringHelper.getElementEndString());
        layoutContent.append(JSonStringHelper.getNewLine());

        layoutContent.append(JSonStringHelper.getArrayEndString());
        layoutContent.append(JSonStringHelper.getNewLine());

        layoutContent.append(JSonStringHelper.getElementEndString());
        layoutContent.append(JSonStringHelper.getNewLine());
        
        return layoutContent.toString();
    }
    
    /**
     * Stores the time in the inherited field that both serializers test against zero.
     */
    @Override
    public void setElapsedTime(long time) {
        mTime = time;
    }
    
    @Override
    public long getElapsedTime() {
        return mTime;
    }

}
