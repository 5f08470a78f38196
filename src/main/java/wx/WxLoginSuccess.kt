package wx

/** The WeChat authorization request was handed to WeChat. */
object WxLoginSuccess
