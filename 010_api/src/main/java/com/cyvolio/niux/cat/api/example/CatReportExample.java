/*
 * Command-line sample that takes a user name and a URL, defaulting to guest and /monitor.do. It
 * gets the PHP service from ServiceFactory and sends one transaction report and one error report
 * for them.
 */
package com.cyvolio.niux.cat.api.example;

import com.cyvolio.niux.cat.api.IPHPService;
import com.cyvolio.niux.cat.api.ServiceFactory;

/**
 * Example caller: reports one request and one error to the xlniux_cat service that serviceClient.properties names.
 * Both calls are asynchronous; the process ends once they are sent.
 * Arguments: [userName] [url]
 */
public class CatReportExample {
    public static void main(String[] args) {
        String userName = args.length > 0 ? args[0] : "guest";
        String url = args.length > 1 ? args[1] : "/monitor.do";
        IPHPService php = ServiceFactory.INSTANCE.getPHPService();
        php.newTransaction(url, "GET", "127.0.0.1", "", System.currentTimeMillis(), userName, "CatReportExample", "");
        // nanoTime gives each run a different first argument.
        php.logError(String.valueOf(System.nanoTime()), userName, "example error", "url=" + url);
    }
}
