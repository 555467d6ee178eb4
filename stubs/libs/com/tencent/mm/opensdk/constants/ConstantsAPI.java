// Stand-in for the WeChat open SDK (sign-in and sharing): the command types of WeChat's answers.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
}
