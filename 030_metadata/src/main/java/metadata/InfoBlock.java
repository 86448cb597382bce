/*
 * Holds one piece of document text with its type, page and paragraph.
 */
package metadata;

public class InfoBlock {
	// Fields
	public String text;
	public String type;
	/**
	 * addBlockToInfoBlocks fills this counting from 1, so 0 marks unset.
	 */
	public int page;
	public String paragraph;
	
	// Constructor(s)
	public InfoBlock() {
		// Empty strings, not null, let MetaData call toLowerCase and replaceAll unchecked.
		text = "";
		type = "";
		page = 0;
		paragraph = "";
	}
}
