package com.talsazo.hrd.core.id;

/**
 * 注入提供者
 */
public abstract class InjectProvider {
}
