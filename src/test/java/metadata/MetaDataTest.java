/*
 * Checks MetaData's parameter store, kept as a single string of key~value pairs joined by |, along
 * with its info blocks and CSV export. withBlock builds the shared fixture, one block on page
 * index 0. Tests then add parameters and rule messages and compare the exact exported file text.
 */
package metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;

import baca.Block;
import baca.Page;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MetaDataTest {

	private static MetaData withBlock() {
		MetaData metaData = new MetaData();
		Page page = new Page();
		// PageNo counts from 0, so this block is reported as page 1.
		page.PageInfo.PageNo = 0;
		metaData.addBlockToInfoBlocks(page, new Block("B3", "INV-001\r\nPage 1"), "Invoice Number");
		return metaData;
	}

	@Test
	void keyValueStore() {
		MetaData metaData = new MetaData();
		metaData.setParameterValue("vendor", "ACME");
		metaData.setParameterValue("total", "1,250.00");
		assertEquals("vendor~ACME|total~1,250.00", metaData.dynamicParams);
		// Lookup ignores case, so TOTAL finds total.
		assertEquals("1,250.00", metaData.getParameterValue("TOTAL"));
		// The grouping comma stops 1,250.00 from being read as a number, so it gives the same
		// -111.0 as the missing key x.
		assertEquals(-111.0, metaData.getParameterValueAsNumber("total"));
		assertEquals(-111.0, metaData.getParameterValueAsNumber("x"));
		// Setting an existing key replaces its value in place and keeps its position in the
		// string.
		metaData.setParameterValue("total", "99");
		assertEquals("vendor~ACME|total~99", metaData.dynamicParams);
		assertEquals(99.0, metaData.getParameterValueAsNumber("total"));
	}

	@Test
	void settingAKeyChangesOnlyThatKeyWhateverItsCase() {
		MetaData metaData = new MetaData();
		// The text name~A also appears at the end of surname~, so this checks that only a whole
		// key matches.
		metaData.dynamicParams = "surname~B|name~A";
		metaData.setParameterValue("name", "Z");
		assertEquals("surname~B|name~Z", metaData.dynamicParams);
		metaData.setParameterValue("SURNAME", "Y");
		assertEquals("surname~Y|name~Z", metaData.dynamicParams);
	}

	@Test
	void infoBlocksFromPageAndBlock() {
		MetaData metaData = withBlock();
		InfoBlock block = metaData.infoBlocks.get(0);
		assertEquals(1, block.page);
		assertEquals("B3", block.paragraph);
		assertEquals("INV-001\r\nPage 1", block.text);
		assertEquals(1, metaData.getNumberOfInfoBlocks("invoice number"));
		assertEquals(0, metaData.getNumberOfInfoBlocks("Total"));
	}

	@Test
	void exportDataToFile(@TempDir Path dir) throws Exception {
		MetaData metaData = withBlock();
		metaData.setParameterValue("vendor", "ACME");
		metaData.setParameterValue("total", "99");
		metaData.ruleMessages.add("Total checked, OK");
		metaData.ruleMessages.add("Done");
		Path file = dir.resolve("out.csv");
		metaData.exportDataToFile(file.toString());
		// Export writes CRLF lines in this order: parameter names, then values, then a header and
		// one row per block, then the rule messages. A block's line break becomes a space inside a
		// quoted field, and a message is quoted only when it holds a comma.
		assertEquals("vendor,total\r\nACME,99\r\n\r\nType,Page,Paragraph,Text\r\nInvoice Number,1,B3,\"INV-001 Page 1\"\r\n"
				+ "\r\n\r\nRule Information Messages:\r\n\"Total checked, OK\"\r\nDone\r\n",
				Files.readString(file, StandardCharsets.UTF_8));
	}

	@Test
	void emptyValuesReadBackAndExportAndBlockQuotesAreDoubled(@TempDir Path dir) throws Exception {
		MetaData metaData = new MetaData();
		Page page = new Page();
		// The Page keeps its default index 0, so this block is page 1.
		metaData.addBlockToInfoBlocks(page, new Block("B1", "Say \"hi\""), "Note");
		metaData.setParameterValue("vendor", "");
		assertEquals("", metaData.getParameterValue("vendor"));
		Path file = dir.resolve("out.csv");
		metaData.exportDataToFile(file.toString());
		// An empty value still yields the header line vendor followed by an empty value line, and
		// the quotes in the block text are doubled inside its quoted field.
		assertEquals("vendor\r\n\r\n\r\nType,Page,Paragraph,Text\r\nNote,1,B1,\"Say \"\"hi\"\"\"\r\n\r\n\r\nRule Information Messages:\r\n",
				Files.readString(file, StandardCharsets.UTF_8));
	}
}
