// Stand-in: a text block of a scanned page, from the document-capture product that is not here.
package baca;

/** A recognised text block: its id on the page and its complete text. */
public class Block {
	public String BlockID;
	private final String completeText;

	public Block(String blockID, String completeText) {
		this.BlockID = blockID;
		this.completeText = completeText;
	}

	public String getCompleteText() {
		return completeText;
	}
}
