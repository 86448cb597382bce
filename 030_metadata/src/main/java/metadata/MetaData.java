package metadata;

import baca.Block;
import baca.Page;

import ilog.rules.bom.annotations.BusinessName;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

public class MetaData {
	// Fields
	public double ocrAccuracy;
	public String analyzerID = "";			// Unique name of Analyzer used
	public String documentName = "";		// Source filename
	public int documentNumPages = 0;		// Number of pages in document
	public String documentClassification = "";
	public String documentClassificationConfidence = "";
	public Date processingDate = new Date();	// Current date and time
	public String ruleAnalysisResult = "";	// Result from rules regarding document
	public Vector<String> ruleMessages;		// List of text messages from rules
	public Vector<InfoBlock> infoBlocks;	// List of structured information blocks about document
	public boolean errorsOccurred = false;	// Indicates a problem when processing
	public String dynamicParams = "";		// A series of key-value pairs separated by value separator
	
	//	Constants
	private static String VALUE_SEPARATOR = "~";	// Separates key (attribute name) from value in where it occurs
	private static String PAIR_SEPARATOR = "|";		// Separates key-value pair in where it occurs

	// Constructor(s)
	public MetaData() {
		ruleMessages = new Vector<String>();
		infoBlocks = new Vector<InfoBlock>();
	}

	public void addBlockToInfoBlocks(@BusinessName("page") Page bacaPage, @BusinessName("block") Block bacaBlock, @BusinessName("infoType") String infoType) {
		InfoBlock block = new InfoBlock();
		block.text = bacaBlock.getCompleteText();
		block.type = infoType;
		// PageNo counts from 0 here, so the first page is stored as 1 in the export.
		block.page = bacaPage.PageInfo.PageNo + 1 ; // +1 so we count from 1 and not 0
		block.paragraph = bacaBlock.BlockID;
		infoBlocks.add(block);
	}

	public int getNumberOfInfoBlocks(String tag) {
		int num = 0;
		
		Iterator<InfoBlock> iter = infoBlocks.iterator();
		while(iter.hasNext()){
			InfoBlock ib = iter.next();
			// Types match without regard to case, so "Name" and "name" count together.
			if (ib.type.toLowerCase().equals(tag.toLowerCase())){
				num++;
			}
		}
		
		System.out.println("Metadata.getNumberOfInfoBlocks found " + num + " " + tag + " InfoBlocks");
		
		return num;
	}

	/**
	 * Returns a value for a key stored in our internal dynamicParams string.
	 * 
	 * @param key - name of the value to retrieve
	 * @return value associated with key
	 */
	public String getParameterValue(@BusinessName("key") String key) {
		String value = "";
		
		if (dynamicParams == null || dynamicParams.equals("") || ! dynamicParams.contains(VALUE_SEPARATOR)) {
			// Nothing to look for; return the empty string
			return value;
		}
		
		// Parse into list of key-value pairs
		// (Escape the pair_separator so the regex for split is happy)
		String[] pairs = dynamicParams.split("\\" + PAIR_SEPARATOR);
		
		for (int loop=0; loop < pairs.length; loop ++) {
			// A pair with no "~" yields one element, so kvp[1] would throw; split on "~" is a
			// plain regex because "~" has no special meaning.
			String[] kvp = pairs[loop].split(VALUE_SEPARATOR, -1);
			// Keys match without regard to case and the first match wins; the value is whatever
			// follows the first "~".
			if (kvp[0].toLowerCase().equals(key.toLowerCase())) {
				value = kvp[1];
				break;
			}
		}

		return value;
	}

	/**
	 * Returns a value for a key stored in our internal dynamicParams string.
	 * 
	 * @param key - name of the value to retrieve
	 * @return value associated with key as a numeric value
	 */
	public double getParameterValueAsNumber(@BusinessName("key") String key) {
		// -111 is returned both when the key is absent and when its value is not a number, so
		// callers cannot tell those apart from a stored -111.
		double value = -111;
		
		String sValue = getParameterValue(key);
		if (sValue.equals("")){
			return value;
		}
		else{
			try {
				value = Double.parseDouble(sValue);
			} catch (NumberFormatException nfe) {
				value = -111;
			}
		}
		
		return value;
	}

	public void setParameterValue(@BusinessName("key") String key, @BusinessName("value") String value) {
		// In case the value contains our separator symbol, we should put
		// quotes or something around it before setting it in
		if (value.contains(VALUE_SEPARATOR)) {
			// Quoting does not stop split on "~", so a read back of such a value returns only the
			// text before its first "~".
			value = "'" + value + "'";
		}
		
		if (dynamicParams == null || dynamicParams.equals("")) {
			// Initialize parameter list with this new key/value pair
			dynamicParams = key + VALUE_SEPARATOR + value;
		} else {
			// String has entries in it. Check for existing key
			if (getParameterValue(key).equals("")) {
				// Didn't find such an entry, so just add a new entry to end of string
				dynamicParams = dynamicParams + PAIR_SEPARATOR + key + VALUE_SEPARATOR + value;
			} else {
				// Replace value for existing key
				// Find start and end of old value and replace with new one
				int value_start = (PAIR_SEPARATOR + dynamicParams.toLowerCase()).indexOf(PAIR_SEPARATOR + key.toLowerCase() + VALUE_SEPARATOR) + key.length() + 1;
				int value_end = dynamicParams.indexOf(PAIR_SEPARATOR, value_start);
				if (value_end == -1) {
					// We're at the end of the string, so just cut off the old entry
					dynamicParams = dynamicParams.substring(0, value_start) + value;
				} else {
					// Piece together before and after and value
					dynamicParams = dynamicParams.substring(0, value_start) + value + dynamicParams.substring(value_end);
				}
			}
		}
		
	}
	
	public void exportDataToFile(String filename) {
		boolean debug = false;
		if (debug) System.out.println("~~~ MetaData.exportDataToFile: Exporting data to " + filename);
		// Write out this MetaData to the given file
		try {
			// Specify UTF-8 explicitly rather than relying on the
			// platform's default charset, so Unicode characters are kept.
			OutputStreamWriter writer = new OutputStreamWriter(
				new FileOutputStream(filename),	"UTF-8");
			
			// Check to make sure the dynamic params exist before we process them
			if (dynamicParams != null && !dynamicParams.isEmpty() && dynamicParams.contains(VALUE_SEPARATOR)) {
				if (debug) System.out.println("~~~ MetaData.exportDataToFile: Detected Parameters = " + dynamicParams);
				// Split up dynamicParams into key/value pairs
				// Use a \ to escape the PAIR_SEPARATOR so the regex for split doesn't croak
				String[] pairs = dynamicParams.split("\\" + PAIR_SEPARATOR);
	
				// Print our left-hand side (attribute names)
				int p = 0;
				for (p=0; p<pairs.length; p++) {
					String[] kvp = pairs[p].split(VALUE_SEPARATOR);
					// Names go on the first line and values on the second, in the same order, so
					// column n of each row belongs to the same pair.
					writer.write(kvp[0]);
					if (p < pairs.length - 1) {
						writer.write(",");
					}
				}
				writer.write("\r\n");
				
				// Print our right-hand side (attribute values)
				for (p=0; p<pairs.length; p++) {
					String[] kvp = pairs[p].split(VALUE_SEPARATOR, -1);
					// Only values holding a comma are quoted; an embedded double quote is written
					// as it stands.
					if (kvp[1].contains(",")) {
						writer.write("\"" + kvp[1] + "\"");
					} else {
						writer.write(kvp[1]);
					}
					if (p < pairs.length - 1) {
						writer.write(",");
					}
				}
				writer.write("\r\n");
				writer.write("\r\n");
				
			}
			
			// Print out info blocks in tabular format
			writer.write("Type,Page,Paragraph,Text\r\n");
			Iterator<InfoBlock> blockIter = infoBlocks.iterator();
			while (blockIter.hasNext()) {
				InfoBlock ib = blockIter.next();
	
				// Remove embedded CRLF pairs and just make it one long line
				String singleLine = ib.text.replaceAll("\\n"," ");
				singleLine = singleLine.replaceAll("\\r","");
				singleLine = singleLine.replace("\"", "\"\"");

				writer.write(
					ib.type    + "," +
					ib.page    + "," +
					ib.paragraph + "," +
					"\"" + singleLine + "\"" + 	// stick quotes around it in case it contains commas itself
					"\r\n"
				);
			}

			// Print out rule messages
			writer.write("\r\n\r\nRule Information Messages:\r\n");
			Iterator<String> msgIter = ruleMessages.iterator();
			while (msgIter.hasNext()) {
				String msg = msgIter.next();
				if (msg.contains(",")) {
					writer.write("\"" + msg + "\"\r\n");
				} else {
					writer.write(msg + "\r\n");
				}
			}

			// The writer is closed only on success; if a write throws, the file handle stays open.
			writer.close();
		} catch (IOException e) {
			// Sorry, can't open file...
			System.out.println("~~~ MetaData.exportDataToFile: Could not open Export file - " + filename + 
					"\n   It's probably already open in Excel or in a non-writable folder.");
		}
		
		if (debug) System.out.println("~~~ MetaData.exportDataToFile: Finshed exporting data");
	}
}
