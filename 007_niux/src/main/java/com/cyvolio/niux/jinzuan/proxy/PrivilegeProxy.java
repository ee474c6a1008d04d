package com.cyvolio.niux.jinzuan.proxy;

import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.PrivilegeFailureUser;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class PrivilegeProxy {
    
    
    private static final String url =EnvPropertyUtil.loadProperty("conn", "dayPrivilegeUrl", "http://privilege-service.example:9090/privilege/updatePrivilege.do?");
    /**
     * SimpleDateFormat is not thread-safe. This shared instance is only safe while addPrivilege is
     * never called from several threads at once.
     */
    private static final SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final PrivilegeProxy instance =new PrivilegeProxy();
    
    private PrivilegeProxy(){
        
    }
    
    
    public static PrivilegeProxy getInstance(){
        return instance;
    }
    
    /**
     * Calls the privilege service for one user. Any nonzero rtn is recorded as a failure of
     * privilege type 6, with an empty message; a reply that cannot be read is recorded the same
     * way with rtn -1, as DayPrivilegeTask does.
     */
    public void addPrivilege(long index,String userid){
        String url=getUrl(userid);
        info("index:"+index+"  start uid:"+userid+",url:"+url);
        // This keeps just the date part of the timestamp, for example "2024-05-01 10:00:00"
        // becomes "2024-05-01".
        String daytime =sdf.format(new Date()).split(" ")[0];
        String responseText = HttpClientUtil.get(url);
        try {
            JSONObject data = new JSONObject(responseText);
            int rtn=data.getInt("rtn");
            info("index:"+index+" end uid:"+userid+",rtn:"+rtn);
            if(rtn != 0){
                PrivilegeFailureUser pfu = new PrivilegeFailureUser();
                pfu.setDaytime(daytime);
                pfu.setErrorMsg("");
                pfu.setErrorRtn(rtn);
                pfu.setPrivilegeType(6);
                pfu.setStatus(false);
                // A non-numeric userid throws here and again in the catch below, so no failure row
                // is written and the exception reaches the caller.
                pfu.setUserId(Long.parseLong(userid));
                FacadeFactory.INSTANCE.getBaseSo().addObject(pfu);
            }
        } catch (Exception e) {
            info("index:"+index+" uid:"+userid+",exception:"+e.getMessage());
            PrivilegeFailureProxy.getInstance().addFailure(Long.valueOf(userid), 6, daytime, -1, "");
        }
        
    }
    
    
    private void info(String msg){
        String nowtime =sdf.format(new Date());
        System.out.println("nowtime:"+nowtime+","+msg);
    }
    
    /**
     * The uid is appended without URL encoding. The base url already ends in "?", so the result is
     * "...updatePrivilege.do?uid=123".
     */
    private String getUrl(String uid){
        StringBuffer sb = new StringBuffer(url);
        sb.append("uid=").append(uid);
        return sb.toString();
    }

}
