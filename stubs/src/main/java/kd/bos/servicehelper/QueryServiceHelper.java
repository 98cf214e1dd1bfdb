// Stands in for the platform's query service: one SELECT on the table named like the entity,
// over JDBC (system property srm.jdbc.url), every value a parameter.
package kd.bos.servicehelper;

import java.sql.*;
import java.util.*;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {
    private static Connection connection;

    @lombok.SneakyThrows
    public static synchronized DynamicObjectCollection query(String entity, String fields, QFilter[] filters, String orderBys, int top) {
        String sql = "SELECT " + fields + " FROM " + entity + " WHERE 1=1";
        List<Object> values = new ArrayList<>();
        for (QFilter filter : filters) {
            Collection<?> in = filter.value instanceof Collection ? (Collection<?>) filter.value : List.of(filter.value);
            sql += " AND " + filter.property + " " + filter.cp + " (" + String.join(",", Collections.nCopies(in.size(), "?")) + ")";
            values.addAll(in);
        }
        sql += (orderBys == null ? "" : " ORDER BY " + orderBys) + (top > 0 ? " LIMIT " + top : "");
        if (connection == null) {
            connection = DriverManager.getConnection(System.getProperty("srm.jdbc.url",
                    "jdbc:h2:mem:srm;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'"));
        }
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.size(); i++) {
                statement.setObject(i + 1, values.get(i));
            }
            ResultSet rs = statement.executeQuery();
            String[] names = fields.split(",");
            DynamicObjectCollection rows = new DynamicObjectCollection();
            while (rs.next()) {
                DynamicObject row = new DynamicObject();
                for (String name : names) {
                    row.put(name, rs.getObject(name));
                }
                rows.add(row);
            }
            return rows;
        }
    }
}
