/*
 * A class with no properties or methods; its instances carry no data.
 */
package com.talsazo.hrd.data.model.response.success.account

class Token
