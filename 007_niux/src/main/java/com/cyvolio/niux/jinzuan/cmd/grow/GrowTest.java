/*
 * Prints MD5 signatures and matching query strings for hand-testing, each helper joining its own
 * fields in a fixed order before hashing with Md5Encrypt. main prints the current time in seconds
 * and then runs privilege.
 */
package com.cyvolio.niux.jinzuan.cmd.grow;

import com.cyvolio.channel.util.Md5Encrypt;

public class GrowTest {
    public static void main(String[] args) {
        System.out.println(new StringBuilder().append("nowtimestamp:").append((System.currentTimeMillis()/1000)).toString());
        privilege();
    }

    private static void privilege(){
        String  uid="123456";
        String  growkey="PRIVILEGE_KEY_PLACEHOLDER";
        String ptype="2" ;
        String usedValue = "3";

        String  timestamp = "1394186062";
        // Order is uid, ptype, usedValue, timestamp, then key, with no separators; for example,
        // uid 123456, ptype 2 and usedValue 3 begin the message with 12345623. The printed query
        // string lists the same values in another order.
        String message = new StringBuilder().append(uid).append(ptype).append(usedValue).append(timestamp).append(growkey).toString();
        String mysign = Md5Encrypt.md5(message);
        System.out.println(mysign);
        System.out.println(new StringBuilder().append("uid=").append(uid).append("&usedValue=").append(usedValue).append("&timestamp=").append(timestamp).append("&sign=").append(mysign).append("&ptype=").append(ptype).toString());
    }

    private static void sign(){
        String  uid="123456";
        String  growkey="BONUS_KEY_PLACEHOLDER";
        String growValue = "3";
        String ip = "192.168.12.25";
        String  timestamp = "1394178784";
        // This message ends with the IP after the timestamp, and no key is joined into it.
        String message = new StringBuilder().append(uid).append(growValue).append(timestamp).append(ip).toString();
        String mysign = Md5Encrypt.md5(message);
        System.out.println(mysign);
        System.out.println(new StringBuilder().append("uid=").append(uid).append("&growValue=").append(growValue).append("&timestamp=").append(timestamp).append("&sign=").append(mysign).append("&ip=").append(ip).toString());
    }

    private static void grow(){
        String  uid="123456";
        String  growkey="GROW_KEY_PLACEHOLDER";
        String ptype="3" ;
        String  timestamp = "1394116738";
        // Here the key comes before the timestamp, unlike privilege, where it comes last, so a
        // server checking this signature must join the fields in this exact order.
        String message = new StringBuilder().append(uid).append(ptype).append(growkey).append(timestamp).toString();
        String mysign = Md5Encrypt.md5(message);
        System.out.println(mysign);
        System.out.println(new StringBuilder().append("uid=").append(uid).append("&ptype=").append(ptype).append("&timestamp=").append(timestamp).append("&sign=").append(mysign).toString());
    }
}
