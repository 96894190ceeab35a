package com.selvotra.welfare.bean.result;

public class InviteFriendResult extends JsonDataResult {
}
