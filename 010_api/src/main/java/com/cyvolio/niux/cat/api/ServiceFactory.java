/*
 * Holds a shared SOA command factory set up with a fixed app name and properties path, and
 * resolves the IPHPService client once, at construction.
 */
package com.cyvolio.niux.cat.api;

import com.cyvolio.netty.soaserver.client.SOAClientFactory;
import com.cyvolio.netty.soaserver.component.SOAServiceCmdFactory;

public class ServiceFactory extends SOAServiceCmdFactory {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    private static final String appName = "xlniux_cat";
    private static final String configUrl = "com/cyvolio/niux/cat/api/properties/serviceClient.properties";
    private IPHPService phpService;

    public ServiceFactory() {
        super(appName, configUrl);
        SOAClientFactory soaClient = getSoaClientFactory();
        // Resolved only here, so every getPHPService call on this factory returns this same
        // object.
        phpService = (IPHPService) soaClient.getObject(IPHPService.class);
    }

    public IPHPService getPHPService() {
        return phpService;
    }

}
