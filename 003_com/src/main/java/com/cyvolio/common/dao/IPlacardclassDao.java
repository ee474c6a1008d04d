/*
 * Declares Placardclass access on top of ICommonDao, by long seqid or object, with paged querying.
 * It also covers lookups of Flatnofieldvalue rows and new class id generation.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Flatnofieldvalue;
import com.cyvolio.common.vo.Placardclass;

import java.util.List;

/**
 * 分类表数据访问接口
 */
public interface IPlacardclassDao extends ICommonDao{
	public Placardclass getPlacardclassById(long seqid);

	public Placardclass insertPlacardclass(Placardclass classes);

	public void updatePlacardclass(Placardclass classes);

	public void deletePlacardclassById(long seqid);

	public void deletePlacardclass(Placardclass classes);

	public Sheet<Placardclass> queryPlacardclass(Placardclass classes,PagedFliper plugin);

    /**
     * 通配查询  FLATNO 和 自定义字段值数据
      */
	public List<Flatnofieldvalue> getFlatnoAndName(String classno, String flatno,String keytxt,String valuetxt );

	/**
	 * Overload that adds a key string and a colType array to the four filter strings of the
	 * shorter form. Both return Flatnofieldvalue rows.
	 */
	public List<Flatnofieldvalue> getFlatnoAndName(String classno, String flatno,String keytxt,String valuetxt ,String key, String[] colType);
	
	
	/**
	 * Returns a new class id as a String, apart from the long seqid key.
	 */
	public String getNewClassId();
	
	public Placardclass findAPlacardclass(Placardclass classes);
	
}
