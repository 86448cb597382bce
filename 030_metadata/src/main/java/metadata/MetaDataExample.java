package metadata;

import baca.Block;
import baca.Page;

/**
 * Example run of the library: stores two parameters and updates one, adds an info block from a
 * scanned page and block and two rule messages, counts the blocks of one type, and exports all of it
 * to the file named by the first argument.
 */
public class MetaDataExample {

	public static void main(String[] args) {
		MetaData metaData = new MetaData();
		metaData.setParameterValue("vendor", "ACME");
		metaData.setParameterValue("total", "1,250.00");
		// The read uses "TOTAL", not the stored "total", and the stored value carries a grouping
		// comma.
		System.out.println("total = " + metaData.getParameterValue("TOTAL") + " as number "
				+ metaData.getParameterValueAsNumber("total"));
		metaData.setParameterValue("total", "99");
		System.out.println("dynamicParams = " + metaData.dynamicParams + ", total as number "
				+ metaData.getParameterValueAsNumber("total"));

		metaData.addBlockToInfoBlocks(new Page(), new Block("B3", "INV-001\r\nPage 1"), "Invoice Number");
		metaData.ruleMessages.add("Total checked, OK");
		metaData.ruleMessages.add("Done");
		metaData.getNumberOfInfoBlocks("invoice number");

		// The output file name is required as the first argument; with no arguments, args[0]
		// throws ArrayIndexOutOfBoundsException.
		metaData.exportDataToFile(args[0]);
	}
}
