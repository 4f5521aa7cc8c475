/*
 * Fixes BaseResponse's type parameter to ResponseChatModel, giving that pairing one concrete class
 * name.
 */
package com.evmebex.bioot.models;

public class ChatBaseResponse extends BaseResponse<ResponseChatModel> {

}
