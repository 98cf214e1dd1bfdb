// Stands in for the platform's language bean.
package kd.bos.login.model;

@lombok.Data
public class Language {
    private String number, name;
}
