package com.soltenix.com.bean;

/**
 * 首页专区 (listAllAppArea); the home screen only keeps the list, so no field is read.
 */
public class HomeAreaBean
{
}
