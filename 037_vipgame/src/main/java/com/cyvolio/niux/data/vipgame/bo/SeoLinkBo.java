package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.SeoAdvice;

import java.util.List;

/**
 * Read access to SEO advice links used as external links.
 */
public interface SeoLinkBo {
	/**
	 * 获取固定条数的有效SEO链接,外链
	 * @param rowNum 行数
	 * @return
	 */
	List<SeoAdvice> getValidLatestSEOLink(int rowNum);
	
}
