/*
 * Inherits every IUtilDao method and adds a setter that takes an IUtilDao instance.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IUtilDao;

public interface IUtilBo extends IUtilDao{
    public void setUtilDao(IUtilDao utilDao);
}
