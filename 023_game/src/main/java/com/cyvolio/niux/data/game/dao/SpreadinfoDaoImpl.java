/*
 * Stores spreadinfo records through the inherited object save, update and delete helpers, and
 * reads them with SQL built from an example object. Both readers turn each non-empty example field
 * into an equality condition with a bound parameter. The value and its placeholder are appended
 * together, so their order always matches. querySpreadInfo insists on a unique match.
 * querySpreadInfoInlist first runs the unpaged query to learn the total, then, given a fliper,
 * reruns it with ordering and a page clause.
 */
package com.cyvolio.niux.data.game.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.game.vo.Spreadinfo;

import java.util.ArrayList;
import java.util.List;

public class SpreadinfoDaoImpl extends BaseDaoImpl implements SpreadInfoDao
{
	public void addSpreadInfo(Spreadinfo spreadInfo)
	{
		// Persists the whole object through the inherited save helper, with no fields checked
		// here.
		this.saveObject(spreadInfo);
	}

	public void deleteSpreadInfo(Spreadinfo spreadinfo)
	{
		// Removes the object passed in through the inherited delete helper.
		this.deleteObject(spreadinfo);
	}

	public Spreadinfo querySpreadInfo(Spreadinfo spreadinfo)
	{
		String sql="select * from spreadinfo ";
		// Starting with 1=1 lets each filter begin with and. With no filters the query covers
		// every row.
		StringBuilder where= new StringBuilder(" where 1=1 ");
		List<String> params = new ArrayList<String>();
		if(spreadinfo!=null){
			// seqId acts as a filter only when positive. Zero or a negative value is ignored, just
			// like null.
			if(spreadinfo.getSeqId() !=null && spreadinfo.getSeqId() >0){
				where.append(" and seqId = ? ");
				params.add(String.valueOf(spreadinfo.getSeqId()));
			}
			// isNotEmpty is inherited. Each accepted field is bound as its String.valueOf text,
			// time fields included.
			if(this.isNotEmpty(spreadinfo.getFlatno())){
				where.append(" and flatno=? ");
				params.add(String.valueOf(spreadinfo.getFlatno()));
			}
			if(this.isNotEmpty(spreadinfo.getAdvNo())){
				where.append(" and advno=? ");
				params.add(String.valueOf(spreadinfo.getAdvNo()));
			}
			if(this.isNotEmpty(spreadinfo.getShorturl())){
				where.append(" and shorturl=? ");
				params.add(String.valueOf(spreadinfo.getShorturl()));
			}
			if(this.isNotEmpty(spreadinfo.getJumpurl())){
				where.append(" and jumpurl=? ");
				params.add(String.valueOf(spreadinfo.getJumpurl()));
			}
			if(this.isNotEmpty(spreadinfo.getChargeBy())){
				where.append(" and chargeby=? ");
				params.add(String.valueOf(spreadinfo.getChargeBy()));
			}
			if(this.isNotEmpty(spreadinfo.getInputBy())){
				where.append(" and inputby=? ");
				params.add(String.valueOf(spreadinfo.getInputBy()));
			}
			if(this.isNotEmpty(spreadinfo.getInputTime())){
				where.append(" and inputtime=? ");
				params.add(String.valueOf(spreadinfo.getInputTime()));
			}
			if(this.isNotEmpty(spreadinfo.getEditBy())){
				where.append(" and editBy=? ");
				params.add(String.valueOf(spreadinfo.getEditBy()));
			}
			if(this.isNotEmpty(spreadinfo.getEditTime())){
				where.append(" and edittime=? ");
				params.add(String.valueOf(spreadinfo.getEditTime()));
			}
			// The query runs only with a non-null example. A null example returns null.
			sql = sql + where;
			List<Spreadinfo> list = this.query(Spreadinfo.class, sql, params.toArray(new String[params.size()]));
			// Exactly one row is required. No match and several matches both return null; for
			// example, a flatno-only filter that hits two records gives null.
			if(list != null && list.size() ==1){
				return list.get(0);
			}
		}
		return null;
	}

	public Sheet<Spreadinfo> querySpreadInfoInlist(Spreadinfo spreadinfo,
			PagedFliper fliper)
	{
		String sql="select * from spreadinfo ";
		StringBuilder where= new StringBuilder(" where 1=1 ");
		List<String> params = new ArrayList<String>();
		// A null example keeps only 1=1, so every row is listed.
		if(spreadinfo!=null){
			if(spreadinfo.getSeqId() !=null && spreadinfo.getSeqId() >0){
				where.append(" and seqId = ? ");
				params.add(String.valueOf(spreadinfo.getSeqId()));
			}
			if(this.isNotEmpty(spreadinfo.getFlatno())){
				where.append(" and flatno=? ");
				params.add(String.valueOf(spreadinfo.getFlatno()));
			}
			if(this.isNotEmpty(spreadinfo.getAdvNo())){
				where.append(" and advno=? ");
				params.add(String.valueOf(spreadinfo.getAdvNo()));
			}
			if(this.isNotEmpty(spreadinfo.getShorturl())){
				where.append(" and shorturl=? ");
				params.add(String.valueOf(spreadinfo.getShorturl()));
			}
			if(this.isNotEmpty(spreadinfo.getJumpurl())){
				where.append(" and jumpurl=? ");
				params.add(String.valueOf(spreadinfo.getJumpurl()));
			}
			if(this.isNotEmpty(spreadinfo.getChargeBy())){
				where.append(" and chargeby=? ");
				params.add(String.valueOf(spreadinfo.getChargeBy()));
			}
			if(this.isNotEmpty(spreadinfo.getInputBy())){
				where.append(" and inputby=? ");
				params.add(String.valueOf(spreadinfo.getInputBy()));
			}
			if(this.isNotEmpty(spreadinfo.getInputTime())){
				where.append(" and inputtime=? ");
				params.add(String.valueOf(spreadinfo.getInputTime()));
			}
			if(this.isNotEmpty(spreadinfo.getEditBy())){
				where.append(" and editBy=? ");
				params.add(String.valueOf(spreadinfo.getEditBy()));
			}
			if(this.isNotEmpty(spreadinfo.getEditTime())){
				where.append(" and edittime=? ");
				params.add(String.valueOf(spreadinfo.getEditTime()));
			}
		}
		String[] args = params.toArray(new String[params.size()]);
		sql = sql + where.toString();
		// This unpaged run supplies the total row count for the sheet.
		List<Spreadinfo> all = this.query(Spreadinfo.class, sql, args);
		int rowcount = all == null ? 0 : all.size();
		// When nothing matches, the shared empty sheet is returned before any paging.
		if(rowcount <=0){
			return Sheet.EMPTY;
		}
		if(fliper!=null){
			// The sort column is appended as given, after the where clause and before the page
			// clause.
			if(this.isNotEmpty(fliper.getSortColumn())){
				sql = sql + " order by "+ fliper.getSortColumn();
			}
			// limitsql gets the total so the page clause is built against it. The same bound
			// values are reused for the rerun.
			sql = sql + fliper.limitsql(rowcount);
			return new Sheet<Spreadinfo>(rowcount, this.query(Spreadinfo.class, sql, args));
		}
		// Without a fliper, the unpaged rows already fetched are returned in full.
		return new Sheet<Spreadinfo>(rowcount, all);
	}

	public void updateSpreadinfo(Spreadinfo spreadinfo)
	{
		// Writes the given object through the inherited update helper.
		this.updateObject(spreadinfo);
	}

}
