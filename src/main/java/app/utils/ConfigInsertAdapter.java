/*
 * Supplies the SQL text and the parameter binding for three INSERT OR REPLACE statements, chosen
 * by the tableIndex given at construction: 0 targets base_templates, 1 targets
 * widget_base_template, and any other value targets fonts. d() returns the statement text, and
 * l(...) takes an entity whose type must match the same index, casts it and fills the parameter
 * positions in the same order as the column list in that text. Each nullable String field takes
 * the D branch at its position when null and r otherwise. A mismatched entity, such as a Font with
 * index 0, fails the cast with ClassCastException.
 */
package app.utils;

import Z0.f_2;
import Z0.x_2;

import app.model.BaseTemplate;
import app.model.Font;
import app.model.WidgetBaseTemplate;

public final class ConfigInsertAdapter extends f_2 {
   /**
    * Fixed after construction; d() and l(...) both switch on it, so the SQL text and the binding
    * order always come from the same case.
    */
   public final int tableIndex;


    public ConfigInsertAdapter(x_2 database, int tableIndex) {
        super(database);
        this.tableIndex = tableIndex;
    }

    @Override
    public final String d() {
        switch (this.tableIndex) {
            case 0:
                return "INSERT OR REPLACE INTO `base_templates` (`id`,`html`) VALUES (?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `widget_base_template` (`id`,`mode`,`baseWidgetJsUrl`,`baseTemplateLastHash`) VALUES (?,?,?,?)";
            default:
                // Reached for every index other than 0 and 1, such as 2 or -1.
                return "INSERT OR REPLACE INTO `fonts` (`widgetId`,`configProperty`,`type`,`family`,`fontId`) VALUES (?,?,?,?,?)";
        }
    }

    @Override
    public final void l(d1.i_2 statReference, Object entityObj) {
        switch (this.tableIndex) {
            case 0:
                BaseTemplate baseTemplateEntity = (BaseTemplate) entityObj;
                statReference.a0(1, baseTemplateEntity.id);
                String html;
                html = baseTemplateEntity.html;

                // Each String slot is tested separately, so a template with a null html still
                // binds id at position 1 and only position 2 takes D.
                if(html==null){
                    statReference.D(2);
                }else{
                statReference.r(2,html);}
                return;

            case 1:
                WidgetBaseTemplate widgetBaseTemplate = (WidgetBaseTemplate) entityObj;
                statReference.a0(1, widgetBaseTemplate.id);
                String mode;
                mode = widgetBaseTemplate.mode;
                if(mode==null){
                    statReference.D(2);
                }else{
                statReference.r(2,mode);}
                String baseWidgetJsUrl;
                baseWidgetJsUrl = widgetBaseTemplate.baseWidgetJsUrl;
                if(baseWidgetJsUrl==null){
                    statReference.D(3);
                }else{
                    statReference.r(3,baseWidgetJsUrl);}
                String baseTemplateLastHash;
                baseTemplateLastHash = widgetBaseTemplate.baseTemplateLastHash;
                if(baseTemplateLastHash==null){
                    statReference.D(4);
                }else{
                    statReference.r(4,baseTemplateLastHash);}
                return;

            default:
                Font font = (Font) entityObj;
                // Fonts have no id column, so widgetId fills position 1, matching the first column
                // named in d().
                statReference.a0(1, font.widgetId);
                String configProperty;
                configProperty = font.configProperty;
                if(configProperty==null){
                    statReference.D(2);
                }else{
                    statReference.r(2,configProperty);}

                String type;
                type = font.type;

                if(type == null){
                    statReference.D(3);
                }else{
                    statReference.r(3,type);}
                String family;
                family = font.family;

                if(family==null){
                    statReference.D(4);
                }else{
                    statReference.r(4,family);}

                String fontId;
                fontId = font.fontId;
                if(fontId ==null){
                    statReference.D(5);
                }else{
                    statReference.r(5,fontId);}
                return;
        }
    }
}
