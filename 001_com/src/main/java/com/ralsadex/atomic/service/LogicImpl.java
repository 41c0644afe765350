package com.ralsadex.atomic.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 卡片/服务逻辑实现注解
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface LogicImpl {
    /**
     * 是服务还是卡片
     */
    boolean isMethod() default true;

    /**
     * 模板id
     */
    String templateId();


}
