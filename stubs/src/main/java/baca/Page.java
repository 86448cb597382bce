// Stand-in: a scanned page, from the document-capture product that is not here.
package baca;

/** A scanned page; PageInfo.PageNo counts from 0. */
public class Page {
	public PageInfo PageInfo = new PageInfo();

	public static class PageInfo {
		public int PageNo;
	}
}
