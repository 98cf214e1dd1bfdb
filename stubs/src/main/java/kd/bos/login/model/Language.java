// Stands in for the platform's language bean.
package kd.bos.login.model;

public class Language {
    private String number, name;

    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
