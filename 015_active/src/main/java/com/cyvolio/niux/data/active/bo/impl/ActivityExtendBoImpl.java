/*
 * Reads activity extension configuration through the shared BaseSo query service and keeps the
 * copied DTOs in CacheManager, under keys built from the class name, method name and arguments.
 * Each method checks the cache first. Only on a miss does it build an ActivityExtendInfo query,
 * copy the matching rows into DTOs and store them for timeOut. Empty results come back as null and
 * are not cached, so a missing record is queried again on every call.
 */
package com.cyvolio.niux.data.active.bo.impl;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.cache.CacheManager;
import com.cyvolio.niux.data.active.bo.iface.ActivityExtendBo;
import com.cyvolio.niux.data.active.bo.iface.BaseSo;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityExtendInfoDTO;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityExtendInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ActivityExtendBoImpl implements ActivityExtendBo {

	/**
	 * Lifetime passed to CacheManager.put for every entry this class stores, in whatever unit
	 * CacheManager uses.
	 */
	private static final int timeOut = 10;
	
	@Autowired
	private BaseSo baseSo;
	
	@Override
	public ActivityExtendInfoDTO getActivityInfo(String actNo, String moduleId) {
		//得到条件
		if (StringUtils.isEmpty(actNo)) {
			// An empty actNo returns null without touching the cache or the database.
			return null;
		}
		
		//定义返回值 DTO
		ActivityExtendInfoDTO dto = null;
		
		//以下为从缓存中取数部分
		
			String cacheKey = new StringBuilder().append(this.getClass().getName()).append("getActivityInfo")
					.append("actNo_moduleId").append(actNo).append(moduleId).toString();
			// A null moduleId is appended as the text null, so it gets a different key from an
			// empty one, even though neither adds a module filter to the query.
			CacheManager cacheManager = CacheManager.GetInstance();
			Object object = cacheManager.get(cacheKey);

			if (object == null) {
				//拼条件完成,并查询返回结果
				ActivityExtendInfo query = new ActivityExtendInfo();
				query.setActNo(actNo);
				if(StringUtils.isNotEmpty(moduleId)){
					query.setModuleId(moduleId);
				}
				// findObject takes the first row of a default page, so when several rows match
				// only that first one is returned and cached.
				ActivityExtendInfo activityInfo = baseSo.findObject(query);
				if (activityInfo == null) {
					return null;
				}
				//结果不为空时,从VO复制到DTO
				dto = new ActivityExtendInfoDTO();
				BeanUtils.copyProperties(activityInfo, dto);
				
				//复制完VO中的值到DTO中后,放入缓存
				cacheManager.put(cacheKey, dto, timeOut);
				
			} else {
				//缓存中有值时,直接转型
				dto = (ActivityExtendInfoDTO) object;
			}
			
		//以上为从缓存中取数部分
			
		return dto;
	}
	
	@Override
	public List<ActivityExtendInfoDTO> getActivityInfoList(String actNo) {
		if (StringUtils.isEmpty(actNo)) {
			return null;
		}
		
		List<ActivityExtendInfoDTO> activityExtendInfoDTOs = null;
		//以下为从缓存中取数部分
		
			String cacheKey = new StringBuilder().append(this.getClass().getName()).append("getActivityInfoList")
					.append("actNo").append(actNo).toString();
			CacheManager cacheManager = CacheManager.GetInstance();
			Object object = cacheManager.get(cacheKey);

			if (object == null) {
				//拼条件完成,并查询返回结果
				ActivityExtendInfo query = new ActivityExtendInfo();
				query.setActNo(actNo);
				List<ActivityExtendInfo> activityInfoList = baseSo.findObjects(query, new Page());
				if (CollectionUtils.isEmpty(activityInfoList)) {
					// No rows returns null rather than an empty list, and nothing is cached.
					return null;
				}
				
				activityExtendInfoDTOs = new ArrayList<ActivityExtendInfoDTO>();
				ActivityExtendInfoDTO dto = null;
				for (ActivityExtendInfo activityInfo : activityInfoList) {
					dto = new ActivityExtendInfoDTO();
					BeanUtils.copyProperties(activityInfo, dto);
					activityExtendInfoDTOs.add(dto);
				}
				
				//复制完VO中的值到DTO中后,放入缓存
				cacheManager.put(cacheKey, activityExtendInfoDTOs, timeOut);
				
			} else {
				//缓存中有值时,直接转型
				activityExtendInfoDTOs = (List) object;
			}
			
		//以上为从缓存中取数部分
			
		return activityExtendInfoDTOs;
		
	}

}
