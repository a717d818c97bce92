/*
 * Adds advice content, a contact string and a boxed type code to BaseRequestParams with plain
 * accessors; type stays null until set, since Integer has no default of 0.
 */
package com.soltenix.com.bean;

import com.soltenix.com.base.BaseRequestParams;

public class CommontRequest extends BaseRequestParams
{
    String advice_content;
    String contact;
    Integer type;

    public Integer getType()
    {
        return type;
    }

    public void setType(Integer type)
    {
        this.type = type;
    }

    public String getAdvice_content()
    {
        return advice_content;
    }

    public void setAdvice_content(String advice_content)
    {
        this.advice_content = advice_content;
    }

    public String getContact()
    {
        return contact;
    }

    public void setContact(String contact)
    {
        this.contact = contact;
    }
}
