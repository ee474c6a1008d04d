package com.zenriro.common.new_ptl.member.task.certification.model;

/**
 * 运营商透传信息，包含认证token
 */
public class CertificationToken {
    /**
     * token
     */
    public String token;
}
