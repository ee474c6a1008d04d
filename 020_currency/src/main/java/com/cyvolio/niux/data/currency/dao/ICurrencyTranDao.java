/*
 * Paged lists and matching counts of niucoin and bind-silver transactions, newest first.
 */
package com.cyvolio.niux.data.currency.dao;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.currency.vo.dto.CurrencyTransDTO;

import java.util.List;

/**
 * 交易明细查询：queryType 1 为充值类记录，2 为消费类记录
 */
public interface ICurrencyTranDao {

	/**
	 * Pass a null page for no limit; the dto supplies the optional filters.
	 */
	public List<CurrencyTransDTO> getNiucoinTransDTO(int queryType, CurrencyTransDTO dto, Page page);

	public int countNiucoinTransDTO(int queryType, CurrencyTransDTO dto);

	public List<CurrencyTransDTO> getBindSilverTransDTO(int queryType, CurrencyTransDTO dto, Page page);

	public int countBindSilverTransDTO(int queryType, CurrencyTransDTO dto);
}
