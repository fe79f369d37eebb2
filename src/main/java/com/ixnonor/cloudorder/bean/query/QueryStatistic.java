/*
 * Holds one row of a grouped count as text: how many items carry a given status code, plus that
 * code's display name, each stored and returned unchanged.
 */
package com.ixnonor.cloudorder.bean.query;

/**
 * 查询放款申请统计
 */
public class QueryStatistic {

	private String linkCount;
	private String linkStatusCode;
	private String linkStatusName;

	public void setLinkCount(String linkCount) {
		this.linkCount = linkCount;
	}
	public String getLinkCount() {
		return linkCount;
	}
	public void setLinkStatusCode(String linkStatusCode) {
		this.linkStatusCode = linkStatusCode;
	}
	public String getLinkStatusCode() {
		return linkStatusCode;
	}
	public void setLinkStatusName(String linkStatusName) {
		this.linkStatusName = linkStatusName;
	}
	public String getLinkStatusName() {
		return linkStatusName;
	}
}
