package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IStoredProcedureDao;

import java.util.Map;

/**
 * Business-layer contract for running a named stored procedure. Inputs, expected outputs and
 * options are passed as raw Maps, and the results come back as key/value pairs in a Map.
 */
public interface IStoredProcedureBo {
  /**
   * 设置具体实现类
   * @param procedureDao IStoredProcedureDao
   */
  public void setStoredProcedureDao(IStoredProcedureDao procedureDao);
  /**
   * 执行存储过程，以键值对形式返回数据
   * @param procedureName String
   * @param inParam Map
   * @param outParam Map
   * @param options Map
   * @return Map
   */
  public Map execStoredProcedure(String procedureName, Map inParam, Map outParam, Map options);

}
