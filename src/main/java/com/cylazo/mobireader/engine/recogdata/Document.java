/*
 * Holds one recognised document as a tree of layouts, blocks, lines and characters, with its image
 * path, creation date and store id. setText builds the tree from plain text and getTextOnly
 * flattens its text blocks back into a string. The compare methods order documents by date or by a
 * file type taken from the image path, each able to fall back on the other on a tie, and
 * DocumentComparator sorts with them.
 */
package com.cylazo.mobireader.engine.recogdata;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Document extends DocumentElement implements OcrResult {
	public static final String IMAGE_EXT = "jpg";
	protected Date creationDate;
	protected long idForDataStore = -1;
	protected String documentImagePath;
	
	public List <DocumentLayout> layouts = new ArrayList<DocumentLayout>();
	
	public void setIdForDataStore( long id ){
		idForDataStore = id;
	}
	
	public long getIdForDataStore(){
		return idForDataStore;
	}

	public boolean imagePathDirectsPureImage(){
		return documentImagePath.endsWith(IMAGE_EXT);
	}
	
	public void setDocumentImagePath( String imagePath ){
		documentImagePath = imagePath;
	}
	
	public String getDocumentImagePath(){
		return documentImagePath;
	}

	/**
	 * Replaces all layouts with one layout whose blocks are runs of non-empty lines, each run
	 * closed by a blank line. For example, "ab\n\ncd" splits to ab, empty, cd and gives two
	 * blocks. prevBlank makes repeated blank lines close only one block. split drops trailing
	 * empty lines, and a leading blank line adds an empty block.
	 */
	public void setText( String text ){
		String[] lines = text.split("\n");
		boolean prevBlank = false;
		
		layouts.clear();
		DocumentLayout documentLayout = new DocumentLayout();
		TextBlock textBlock = new TextBlock();
		layouts.add(documentLayout);
		for( int k = 0 ; k < lines.length ; ++ k ){
			TextLine textLine = new TextLine(lines[k]);
			if(textLine.getSubElementCount() > 0){
				textBlock.lines.add(textLine);				
				prevBlank = false;
			}else if(!prevBlank){
				documentLayout.blocks.add(textBlock);
				textBlock = new TextBlock();
				prevBlank = true;
			}
		}
		// The last run has no blank line after it, so it is added here unless it is empty.
		if(textBlock.getSubElementCount() > 0){
			documentLayout.blocks.add(textBlock);
		}
	}
	
	public void setCreationDate( Date date ){
		creationDate = date;
	}
	
	public Date getCreationDate(){
		return creationDate;
	}
	
	public String getFormattedCreationDate( String format ){
		return getFormattedCreationDate(format,null);
	}
	
	/**
	 * A null locale falls back to the device default. A fresh formatter is built on each call.
	 */
	public String getFormattedCreationDate( String format, Locale locale ){
		SimpleDateFormat formatter;
		if( locale != null ){
			formatter = new SimpleDateFormat(format,locale);
		}else{
			formatter = new SimpleDateFormat(format,Locale.getDefault());
		}
		return formatter.format(creationDate);
	}
	
	/**
	 * Only text blocks are joined, each followed by a newline. Each TextBlock string already ends
	 * in one, so blocks ab and cd give "ab\n\ncd\n\n", trimmed to "ab\n\ncd".
	 */
	public String getTextOnly(){
		String wholeText = "";
		for( int k = 0 ; k < layouts.size() ; ++ k ){
			DocumentLayout layout = layouts.get(k);
			for( int l = 0 ; l < layout.blocks.size() ; ++ l ){
				DocumentBlock block = layout.blocks.get(l);
				if( block.getBlockType() == DocumentBlock.EDocBlockText ){
					wholeText += ((TextBlock)block).getString() + "\n";
				}
			}
		}
		if(wholeText.length() > 2){
			wholeText = wholeText.substring(0, wholeText.length() - 2 );
		}
		return wholeText;
	}
	
	@Override
	public List<DocumentLayout> getSubElements() {
		return layouts;
	}

	@Override
	public void addSubElement(DocumentElement element) {
		if( element == null || !(element instanceof DocumentLayout) ){
			throw new IllegalArgumentException();
		}
		layouts.add((DocumentLayout)element);
	}

	@Override
	public String toString() {
		return getTextOnly( );
	}
	
	/**
	 * A path ending in ".jpg" is reported as Text and any other path as PDF. A null path throws
	 * NullPointerException.
	 */
	public String getFileType(){
		return (getDocumentImagePath().endsWith(".jpg") ?
				"Text"
				:"PDF"
				);
	}
	
	/**
	 * Gives -1 when this document is older, 1 when newer and 0 when equal. A tie can fall to file
	 * type, with correlate false so the two methods never call each other back. The ascending flag
	 * flips the sign.
	 */
	public int compareByDate( Document another, boolean correlate, boolean ascending ){
		int result = ( getCreationDate().before(another.getCreationDate())
				? -1 
				: ( getCreationDate().after(another.getCreationDate()) ? 1 : 0 )
				);
		if( result == 0 && correlate ){
			result = compareByFileType(another, false, false);
		}
		if( ascending ){
			result = - result;
		}
		return result;
	}
	
	/**
	 * Compared case-insensitively, PDF sorts before Text. A tie falls to date with its sign
	 * flipped.
	 */
	public int compareByFileType( Document another, boolean correlate, boolean ascending ){
		int result = getFileType().compareToIgnoreCase(another.getFileType());					
		if( result == 0 && correlate ){
			result = compareByDate(another,false,true);
		}
		if( ascending ){
			result = - result;
		}
		return result;
	}
	
}
