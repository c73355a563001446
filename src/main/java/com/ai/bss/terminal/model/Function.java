/*
 * Persists a function record that points at a terminal only through its resourceId value, with no
 * mapped association.
 */
package com.ai.bss.terminal.model;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import lombok.Data;

@Data
@Entity
public class Function {

    @Id
    private Long functionId;
    private Long resourceId;
}
