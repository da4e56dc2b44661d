/*
 * Supplies the text and binding for two INSERT OR REPLACE statements: index 0 writes all 18 story
 * columns, and any other index writes the 4 seen columns. StoryDaoImpl creates one instance per
 * index, and l(...) casts the entity to StoryEntity or SeenEntity to match. Nullable Strings take
 * D at their position when null; Boolean flags become 1 or 0; Date fields become their millisecond
 * time; the storyType code becomes one of three names. The dao reference is used only to reach its
 * converters field.
 */
package app.utils;

import Z0.f_2;

import app.deferred.StringHelper;
import app.helpers.EnumCodes;
import app.model.SeenEntity;
import app.model.StoryEntity;

import com.calbedex.android_sdk.db.StorifymeDatabase;

import java.util.Date;

public final class StoryAndSeenInsertAdapter extends f_2 {
   public final int tableIndex;
   public final StoryDaoImpl dao;


    public StoryAndSeenInsertAdapter(StoryDaoImpl storyDaoImpl, StorifymeDatabase database, int tableIndex) {
        super(database);
        this.tableIndex = tableIndex;
        this.dao = storyDaoImpl;
    }

    @Override
    public final String d() {
        switch (this.tableIndex) {
            case 0:
                return "INSERT OR REPLACE INTO `stories` (`id`,`widgetId`,`tags`,`handle`,`name`,`url`,`live`,`originalPoster`,`resizedPoster`,`thumbnail`,`posterPortrait`,`posterLandscape`,`posterSquare`,`content`,`published`,`publishedAt`,`updatedAt`,`storyType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `seen` (`widgetId`,`storyId`,`tags`,`seenAt`) VALUES (?,?,?,?)";
        }
    }

    @Override
    public final void l(d1.i_2 statement, Object entityObj){
        // These start null and stay null unless the matching Date is present, which decides
        // between D and a0 at positions 16, 17 and 4.
        Long date = null;
        Long date2 = null;
        Long date3 = null;
        String storyTypeName = null;
        int tableIndex = this.tableIndex;
        StoryDaoImpl dao = this.dao;
        switch (tableIndex){
            case 0:
                 StoryEntity storyEntity = (StoryEntity) entityObj;
                 statement.a0(1,storyEntity.id);
                 statement.a0(2,storyEntity.widgetId);

                 String tags;
                 tags  = storyEntity.tags;
                 if(tags == null ){
                     statement.D(3);
                 }else{
                 statement.r(3,tags);}
                 String handle;
                 handle = storyEntity.handle;
                 if(handle==null){
                     statement.D(4);
                 }else{
                 statement.r(4,handle);}
                 String name;
                 name = storyEntity.name;
                 if(name==null){
                     statement.D(5);
                 }else{
                 statement.r(5,name);}

                 String url;
                 url = storyEntity.url;
                 if(url==null){
                     statement.D(6);
                 }else{
                 statement.r(6,url);}
                 // The Boolean is turned into 1 or 0 so it can be bound as a long at position 7;
                 // live true binds 1, false binds 0, and a null Boolean keeps value null and takes
                 // D.
                 Integer value;
                 Boolean live;
                 live = storyEntity.live;
                 if(live==null){
                     value = null;
                 }else{
                     value = live  ? 1 : 0;
                 }
                 if(value==null){
                     statement.D(7);
                 }else{
                     statement.a0(7,(long) value);}

                 String originalPoster;
                 originalPoster = storyEntity.originalPoster;
                 if(originalPoster==null){
                     statement.D(8);
                 }else{
                 statement.r(8,originalPoster);}
                 String resizedPoster;
                 resizedPoster = storyEntity.resizedPoster;
                 if(resizedPoster==null){
                     statement.D(9);
                 }else{
                 statement.r(9,resizedPoster);}
                 String thumbnail;
                 thumbnail = storyEntity.thumbnail;
                 if(thumbnail==null){
                     statement.D(10);
                 }else{
                 statement.r(10,thumbnail);}

                 String posterPortrait;
                 posterPortrait= storyEntity.posterPortrait;
                 if(posterPortrait==null){
                     statement.D(11);
                 }else{
                     statement.r(11,posterPortrait);}
                 String posterLandscape;
                     posterLandscape = storyEntity.posterLandscape;

                     if(posterLandscape==null){
                     statement.D(12);
                 }else{
                 statement.r(12,posterLandscape);}
                 String posterSquare ;
                     posterSquare = storyEntity.posterSquare;
                     if(posterSquare==null){
                     statement.D(13);
                 }else{
                 statement.r(13,posterSquare);}

                String content;
                    content = storyEntity.content;
                if(content==null){
                    statement.D(14);
                }else{
                    statement.r(14,content);}

                 // Same conversion as live, bound at position 15.
                 Integer value2;
                 Boolean published = storyEntity.published;
                 if(published==null){
                     value2 = null;
                 }else{
                 value2 = published  ? 1 : 0;
                 }
                 if(value2==null){
                     statement.D(15);
                 }else{
                 statement.a0(15,(long)value2);}

                 dao.converters.getClass();
                 // getTime gives milliseconds since the epoch, so a Date one second after the
                 // epoch binds 1000 at position 16.
                 Date publishedAt = storyEntity.publishedAt;
                 if(publishedAt!=null){
                     date3 = publishedAt.getTime();
                 }
                 if(date3==null){
                     statement.D(16);
                 }else{
                 statement.a0(16,date3);}
                 dao.converters.getClass();
                 Date updatedAt;
                updatedAt = storyEntity.updatedAt;
                 if(updatedAt !=null){
                     date = updatedAt.getTime();
                 }
                 // date is non-null only when updatedAt was present, so a story with no updatedAt
                 // takes D at position 17.
                 if(date==null){
                     statement.D(17);
                 }else{
                 statement.a0(17,date);}
                     // A storyType of 0 means no type and takes D at position 18; on the read side
                     // parseStoryType in StoryDaoImpl turns a null text back into 0.
                     int storyType = storyEntity.storyType;

                 if (storyType==0){
                     statement.D(18);
                }else {
                 // The switch is on the looked-up value, not on storyType itself; only results 1,
                 // 2 and 3 have names, and any other result throws before position 18 is bound.
                 switch (StoryTypeMappings.byOrdinal[StringHelper.toIndex(storyType)]) {
                     case 1:
                         storyTypeName = "DEFAULT";
                         break;
                     case 2:
                         storyTypeName = "AD";
                         break;
                     case 3:
                         storyTypeName = "CUSTOM_AD";
                         break;
                     default:
                         throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: ".concat(EnumCodes.toName(storyType)));
                 }
                 // Reached only after one of the three names was chosen.
                 statement.r(18,storyTypeName);

                }
                return;
            default:
                // Seen rows carry no id of their own; widgetId and storyId fill positions 1 and 2
                // in the order of the seen column list.
                SeenEntity seenEntity = (SeenEntity) entityObj;
                statement.a0(1,seenEntity.widgetId);
                statement.a0(2,seenEntity.storyId);
                String tags2;
                 tags2 = seenEntity.tags;
                if(tags2==null){
                    statement.D(3);
                }else{
                statement.r(3,tags2);}
                dao.converters.getClass();
                Date seenAt = seenEntity.seenAt;
                // seenAt is stored as milliseconds, the same form the join in StoryDaoImpl
                // compares with stories.updatedAt.
                if(seenAt!=null){
                    date2 = seenAt.getTime();
                }
                if(date2==null){
                    statement.D(4);
                }else{
                statement.a0(4,date2);}
                return;
        }
    }


}
